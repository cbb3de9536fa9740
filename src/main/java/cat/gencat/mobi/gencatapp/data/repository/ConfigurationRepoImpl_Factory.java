/*
 * Builds ConfigurationRepoImpl instances for Dagger from three providers: file storage, push
 * client and Android context. Every call to get asks each provider for a value and passes all
 * three to newInstance, so each call returns a new repository. The static create method only wraps
 * the providers in a new factory.
 */
package cat.gencat.mobi.gencatapp.data.repository;

import android.content.Context;

import cat.gencat.business.pushlibrary.GencatPush;
import cat.gencat.mobi.gencatapp.data.storage.GencatFileStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigurationRepoImpl_Factory implements Factory<ConfigurationRepoImpl> {
  private final Provider<GencatFileStorage> gencatFileStorageProvider;

  private final Provider<GencatPush> gencatPushProvider;

  private final Provider<Context> contextProvider;

  public ConfigurationRepoImpl_Factory(Provider<GencatFileStorage> gencatFileStorageProvider,
      Provider<GencatPush> gencatPushProvider, Provider<Context> contextProvider) {
    this.gencatFileStorageProvider = gencatFileStorageProvider;
    this.gencatPushProvider = gencatPushProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigurationRepoImpl get() {
    // Java evaluates arguments left to right, so storage is requested first, then push, then
    // context. The factory keeps no earlier result.
    return newInstance(gencatFileStorageProvider.get(), gencatPushProvider.get(), contextProvider.get());
  }

  public static ConfigurationRepoImpl_Factory create(
      Provider<GencatFileStorage> gencatFileStorageProvider,
      Provider<GencatPush> gencatPushProvider, Provider<Context> contextProvider) {
    return new ConfigurationRepoImpl_Factory(gencatFileStorageProvider, gencatPushProvider, contextProvider);
  }

  // Builds the repository directly, without providers, for callers that already hold all three
  // dependencies.
  public static ConfigurationRepoImpl newInstance(GencatFileStorage gencatFileStorage,
      GencatPush gencatPush, Context context) {
    return new ConfigurationRepoImpl(gencatFileStorage, gencatPush, context);
  }
}
