/*
 * Supplies WarningsRepoImpl objects for Dagger from a file-storage provider, which get resolves on
 * every call.
 */
package cat.gencat.mobi.gencatapp.data.repository;

import cat.gencat.mobi.gencatapp.data.storage.GencatFileStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WarningsRepoImpl_Factory implements Factory<WarningsRepoImpl> {
  private final Provider<GencatFileStorage> gencatFileStorageProvider;

  public WarningsRepoImpl_Factory(Provider<GencatFileStorage> gencatFileStorageProvider) {
    this.gencatFileStorageProvider = gencatFileStorageProvider;
  }

  @Override
  public WarningsRepoImpl get() {
    // Always returns a new repository. The factory holds no instance between calls.
    return newInstance(gencatFileStorageProvider.get());
  }

  public static WarningsRepoImpl_Factory create(
      Provider<GencatFileStorage> gencatFileStorageProvider) {
    return new WarningsRepoImpl_Factory(gencatFileStorageProvider);
  }

  // Builds the repository from a storage object the caller already has.
  public static WarningsRepoImpl newInstance(GencatFileStorage gencatFileStorage) {
    return new WarningsRepoImpl(gencatFileStorage);
  }
}
