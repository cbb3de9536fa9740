/*
 * Supplies a Retrofit GsonConverterFactory from NetworkModule and needs no other dependency. get()
 * delegates to the static provide method, which wraps the module call in a null check.
 */
package cat.gencat.mobi.gencatapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideGsonConverterFactory$app_proReleaseFactory implements Factory<GsonConverterFactory> {
  private final NetworkModule module;

  public NetworkModule_ProvideGsonConverterFactory$app_proReleaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactory$app_proRelease(module);
  }

  public static NetworkModule_ProvideGsonConverterFactory$app_proReleaseFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideGsonConverterFactory$app_proReleaseFactory(module);
  }

  public static GsonConverterFactory provideGsonConverterFactory$app_proRelease(
      NetworkModule instance) {
    // The module is called again on each invocation. A null result is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory$app_proRelease());
  }
}
