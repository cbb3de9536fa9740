/*
 * Supplies InformationCallUtils through one shared factory; every get returns a new
 * InformationCallUtils built with no arguments.
 */
package cat.gencat.mobi.gencatapp.presentation.utils;

import dagger.internal.Factory;

public final class InformationCallUtils_Factory implements Factory<InformationCallUtils> {
  @Override
  public InformationCallUtils get() {
    return newInstance();
  }

  public static InformationCallUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InformationCallUtils newInstance() {
    return new InformationCallUtils();
  }

  /**
   * Holder class defers building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final InformationCallUtils_Factory INSTANCE = new InformationCallUtils_Factory();
  }
}
