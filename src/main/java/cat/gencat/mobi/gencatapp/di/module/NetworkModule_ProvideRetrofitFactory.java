/*
 * Supplies a Retrofit instance that NetworkModule builds from a base URL, a SimpleXML converter
 * factory and an OkHttp client. get() pulls one value from each provider and passes them to the
 * static provideRetrofit. That method calls the module and throws a NullPointerException if the
 * module returns null. Each get() repeats the provider lookups and the module call, and this class
 * keeps no built instance.
 */
package cat.gencat.mobi.gencatapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<String> baseUrlProvider;

  // Supplies the SimpleXmlConverterFactory handed to the module, where the JSON Retrofit factory
  // takes a Gson one instead.
  private final Provider<SimpleXmlConverterFactory> xmlConverterFactoryProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<String> baseUrlProvider,
      Provider<SimpleXmlConverterFactory> xmlConverterFactoryProvider,
      Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.xmlConverterFactoryProvider = xmlConverterFactoryProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are resolved left to right: base URL first, then converter, then client.
    return provideRetrofit(module, baseUrlProvider.get(), xmlConverterFactoryProvider.get(), httpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<String> baseUrlProvider,
      Provider<SimpleXmlConverterFactory> xmlConverterFactoryProvider,
      Provider<OkHttpClient> httpClientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, baseUrlProvider, xmlConverterFactoryProvider, httpClientProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, String baseUrl,
      SimpleXmlConverterFactory xmlConverterFactory, OkHttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(baseUrl, xmlConverterFactory, httpClient));
  }
}
