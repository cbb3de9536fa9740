/*
 * Supplies PermissionUtils objects, which need no dependencies; get() and newInstance() construct
 * a fresh one each time, while create() always returns one shared factory.
 */
package cat.gencat.mobi.gencatapp.presentation.location;

import dagger.internal.Factory;

public final class PermissionUtils_Factory implements Factory<PermissionUtils> {
  @Override
  public PermissionUtils get() {
    return newInstance();
  }

  public static PermissionUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermissionUtils newInstance() {
    return new PermissionUtils();
  }

  private static final class InstanceHolder {
    /**
     * Held in a nested class so the shared factory is built only when create() first touches it,
     * with JVM class initialization guarding that single creation.
     */
    private static final PermissionUtils_Factory INSTANCE = new PermissionUtils_Factory();
  }
}
