/*
 * Builds LocationGencatManager objects for Dagger: the factory holds a PermissionUtils provider,
 * and each get() call takes a value from it and passes it to newInstance, which constructs a new
 * manager.
 */
package cat.gencat.mobi.gencatapp.presentation.location;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationGencatManager_Factory implements Factory<LocationGencatManager> {
  private final Provider<PermissionUtils> permissionUtilsProvider;

  public LocationGencatManager_Factory(Provider<PermissionUtils> permissionUtilsProvider) {
    this.permissionUtilsProvider = permissionUtilsProvider;
  }

  @Override
  public LocationGencatManager get() {
    // The provider is asked again on every call, so whether managers share one PermissionUtils
    // depends on how that provider is bound.
    return newInstance(permissionUtilsProvider.get());
  }

  public static LocationGencatManager_Factory create(
      Provider<PermissionUtils> permissionUtilsProvider) {
    return new LocationGencatManager_Factory(permissionUtilsProvider);
  }

  public static LocationGencatManager newInstance(PermissionUtils permissionUtils) {
    return new LocationGencatManager(permissionUtils);
  }
}
