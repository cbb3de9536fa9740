/*
 * Supplies ApplicationUtils to the dependency graph through one shared factory; each get builds a
 * new ApplicationUtils, as it needs no dependencies.
 */
package cat.gencat.mobi.gencatapp.presentation.utils;

import dagger.internal.Factory;

public final class ApplicationUtils_Factory implements Factory<ApplicationUtils> {
  @Override
  public ApplicationUtils get() {
    return newInstance();
  }

  public static ApplicationUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationUtils newInstance() {
    return new ApplicationUtils();
  }

  /**
   * Holder class defers creating the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ApplicationUtils_Factory INSTANCE = new ApplicationUtils_Factory();
  }
}
