/*
 * Supplies a PromotionsApi by passing a Retrofit instance from its provider to
 * NetworkModule.providePromotionsApi$app_proRelease. get() resolves the Retrofit provider on each
 * call and goes through the static helper. The helper throws a NullPointerException if the module
 * returns null, so a null PromotionsApi never reaches a caller.
 */
package cat.gencat.mobi.gencatapp.di.module;

import cat.gencat.mobi.gencatapp.data.api.PromotionsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvidePromotionsApi$app_proReleaseFactory implements Factory<PromotionsApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePromotionsApi$app_proReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromotionsApi get() {
    return providePromotionsApi$app_proRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePromotionsApi$app_proReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePromotionsApi$app_proReleaseFactory(module, retrofitProvider);
  }

  // Static path for callers that already hold a Retrofit, with the same null check as get().
  public static PromotionsApi providePromotionsApi$app_proRelease(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePromotionsApi$app_proRelease(retrofit));
  }
}
