/*
 * Supplies ShareUtils through one shared factory; every get returns a new ShareUtils built with no
 * arguments.
 */
package cat.gencat.mobi.gencatapp.presentation.utils;

import dagger.internal.Factory;

public final class ShareUtils_Factory implements Factory<ShareUtils> {
  @Override
  public ShareUtils get() {
    return newInstance();
  }

  public static ShareUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareUtils newInstance() {
    return new ShareUtils();
  }

  /**
   * Holder class defers the shared factory until create first reads it.
   */
  private static final class InstanceHolder {
    private static final ShareUtils_Factory INSTANCE = new ShareUtils_Factory();
  }
}
