/*
 * Builds the OkHttpClient from NetworkModule, taking the Cache from its provider. get() resolves
 * the cache first, then hands it to the static provideHttpClient, which calls the module and
 * rejects a null client.
 */
package cat.gencat.mobi.gencatapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  public NetworkModule_ProvideHttpClientFactory(NetworkModule module,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // The cache provider is asked on every get(), so a cache is resolved only when a client is
    // requested.
    return provideHttpClient(module, cacheProvider.get());
  }

  public static NetworkModule_ProvideHttpClientFactory create(NetworkModule module,
      Provider<Cache> cacheProvider) {
    return new NetworkModule_ProvideHttpClientFactory(module, cacheProvider);
  }

  public static OkHttpClient provideHttpClient(NetworkModule instance, Cache cache) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(cache));
  }
}
