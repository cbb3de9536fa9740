/*
 * Supplies an OkHttpClient built by NetworkModule from a Cache resolved through cacheProvider.
 * get() fetches the cache on each call and passes it with the module to the static provide method.
 * That method checks the returned client for null.
 */
package cat.gencat.mobi.gencatapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideJsonOkhttp$app_proReleaseFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * This provider is resolved on every get(), so whether clients share one Cache depends on how
   * Cache is bound elsewhere.
   */
  private final Provider<Cache> cacheProvider;

  public NetworkModule_ProvideJsonOkhttp$app_proReleaseFactory(NetworkModule module,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // The cache is resolved before the client is built, so a failure creating the cache surfaces
    // here.
    return provideJsonOkhttp$app_proRelease(module, cacheProvider.get());
  }

  public static NetworkModule_ProvideJsonOkhttp$app_proReleaseFactory create(NetworkModule module,
      Provider<Cache> cacheProvider) {
    return new NetworkModule_ProvideJsonOkhttp$app_proReleaseFactory(module, cacheProvider);
  }

  public static OkHttpClient provideJsonOkhttp$app_proRelease(NetworkModule instance, Cache cache) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideJsonOkhttp$app_proRelease(cache));
  }
}
