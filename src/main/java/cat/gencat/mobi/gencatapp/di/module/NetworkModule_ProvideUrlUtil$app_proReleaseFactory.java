/*
 * Supplies a UrlUtils from NetworkModule, passing it the OkHttpClient drawn from
 * okHttpClientProvider. get() resolves that provider and defers to the static
 * provideUrlUtil$app_proRelease, which throws a NullPointerException if the module yields null.
 */
package cat.gencat.mobi.gencatapp.di.module;

import cat.gencat.mobi.gencatapp.presentation.utils.UrlUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideUrlUtil$app_proReleaseFactory implements Factory<UrlUtils> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideUrlUtil$app_proReleaseFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public UrlUtils get() {
    // The client is fetched anew on every call, so the UrlUtils receives whatever instance the
    // provider returns at that moment.
    return provideUrlUtil$app_proRelease(module, okHttpClientProvider.get());
  }

  // Factory method for wiring; it only stores its arguments and resolves nothing until get() runs.
  public static NetworkModule_ProvideUrlUtil$app_proReleaseFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideUrlUtil$app_proReleaseFactory(module, okHttpClientProvider);
  }

  public static UrlUtils provideUrlUtil$app_proRelease(NetworkModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideUrlUtil$app_proRelease(okHttpClient));
  }
}
