/*
 * Supplies a Retrofit instance that NetworkModule builds from a base URL, a Gson converter factory
 * and an OkHttp client, each drawn from its own Provider. get() resolves the three providers and
 * hands the values to the static provideJsonRetrofit. That method delegates to the module and
 * throws a NullPointerException if the module returns null. This class caches nothing, so every
 * get() asks each provider again and calls the module again.
 */
package cat.gencat.mobi.gencatapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideJsonRetrofitFactory implements Factory<Retrofit> {
  // Module whose provideJsonRetrofit builds the result; it is held so that get() can call it on
  // each request.
  private final NetworkModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  public NetworkModule_ProvideJsonRetrofitFactory(NetworkModule module,
      Provider<String> baseUrlProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates the arguments left to right, so the base URL is fetched first, then the
    // converter factory, then the client.
    return provideJsonRetrofit(module, baseUrlProvider.get(), gsonConverterFactoryProvider.get(), httpClientProvider.get());
  }

  public static NetworkModule_ProvideJsonRetrofitFactory create(NetworkModule module,
      Provider<String> baseUrlProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> httpClientProvider) {
    return new NetworkModule_ProvideJsonRetrofitFactory(module, baseUrlProvider, gsonConverterFactoryProvider, httpClientProvider);
  }

  public static Retrofit provideJsonRetrofit(NetworkModule instance, String baseUrl,
      GsonConverterFactory gsonConverterFactory, OkHttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideJsonRetrofit(baseUrl, gsonConverterFactory, httpClient));
  }
}
