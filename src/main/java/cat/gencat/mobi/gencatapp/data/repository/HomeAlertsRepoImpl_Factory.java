/*
 * Supplies HomeAlertsRepoImpl objects for Dagger from a single file-storage provider, which get
 * asks again on each call.
 */
package cat.gencat.mobi.gencatapp.data.repository;

import cat.gencat.mobi.gencatapp.data.storage.GencatFileStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeAlertsRepoImpl_Factory implements Factory<HomeAlertsRepoImpl> {
  private final Provider<GencatFileStorage> gencatFileStorageProvider;

  public HomeAlertsRepoImpl_Factory(Provider<GencatFileStorage> gencatFileStorageProvider) {
    this.gencatFileStorageProvider = gencatFileStorageProvider;
  }

  @Override
  public HomeAlertsRepoImpl get() {
    // Builds a new repository on every call. The factory keeps no reference to earlier results.
    return newInstance(gencatFileStorageProvider.get());
  }

  public static HomeAlertsRepoImpl_Factory create(
      Provider<GencatFileStorage> gencatFileStorageProvider) {
    return new HomeAlertsRepoImpl_Factory(gencatFileStorageProvider);
  }

  // Builds the repository directly for callers that already hold the storage.
  public static HomeAlertsRepoImpl newInstance(GencatFileStorage gencatFileStorage) {
    return new HomeAlertsRepoImpl(gencatFileStorage);
  }
}
