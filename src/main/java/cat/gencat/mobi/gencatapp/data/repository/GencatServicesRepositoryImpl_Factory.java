/*
 * Supplies GencatServicesRepositoryImpl objects for Dagger by taking a file storage and a services
 * API from their providers and passing them to the repository constructor. Every get call asks
 * both providers again and builds a new repository. Any sharing of the storage or API therefore
 * depends on how those providers are scoped, not on this class.
 */
package cat.gencat.mobi.gencatapp.data.repository;

import cat.gencat.mobi.gencatapp.data.api.GencatServicesApi;
import cat.gencat.mobi.gencatapp.data.storage.GencatFileStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GencatServicesRepositoryImpl_Factory implements Factory<GencatServicesRepositoryImpl> {
  private final Provider<GencatFileStorage> gencatFileStorageProvider;

  private final Provider<GencatServicesApi> gencatServiceApiProvider;

  public GencatServicesRepositoryImpl_Factory(
      Provider<GencatFileStorage> gencatFileStorageProvider,
      Provider<GencatServicesApi> gencatServiceApiProvider) {
    this.gencatFileStorageProvider = gencatFileStorageProvider;
    this.gencatServiceApiProvider = gencatServiceApiProvider;
  }

  @Override
  public GencatServicesRepositoryImpl get() {
    // The argument order must match the constructor: storage first, then the API.
    return newInstance(gencatFileStorageProvider.get(), gencatServiceApiProvider.get());
  }

  public static GencatServicesRepositoryImpl_Factory create(
      Provider<GencatFileStorage> gencatFileStorageProvider,
      Provider<GencatServicesApi> gencatServiceApiProvider) {
    return new GencatServicesRepositoryImpl_Factory(gencatFileStorageProvider, gencatServiceApiProvider);
  }

  // Lets code that already has both dependencies build the repository without providers.
  public static GencatServicesRepositoryImpl newInstance(GencatFileStorage gencatFileStorage,
      GencatServicesApi gencatServiceApi) {
    return new GencatServicesRepositoryImpl(gencatFileStorage, gencatServiceApi);
  }
}
