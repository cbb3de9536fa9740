/*
 * Supplies the SimpleXmlConverterFactory from NetworkModule and needs no other dependency, so the
 * module is its only state. get() forwards to the static
 * provideXmlConverterFactory$app_proRelease, which calls the module and throws a
 * NullPointerException on a null result.
 */
package cat.gencat.mobi.gencatapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideXmlConverterFactory$app_proReleaseFactory implements Factory<SimpleXmlConverterFactory> {
  private final NetworkModule module;

  public NetworkModule_ProvideXmlConverterFactory$app_proReleaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public SimpleXmlConverterFactory get() {
    return provideXmlConverterFactory$app_proRelease(module);
  }

  public static NetworkModule_ProvideXmlConverterFactory$app_proReleaseFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideXmlConverterFactory$app_proReleaseFactory(module);
  }

  public static SimpleXmlConverterFactory provideXmlConverterFactory$app_proRelease(
      NetworkModule instance) {
    // Every call reaches the module again; whether repeated calls share one converter is decided
    // by the module method, not here.
    return Preconditions.checkNotNullFromProvides(instance.provideXmlConverterFactory$app_proRelease());
  }
}
