/*
 * Supplies a GencatServicesApi by passing a Retrofit instance from retrofitProvider to
 * NetworkModule's provide method. The constructor stores both collaborators. get() resolves
 * Retrofit first and then calls the static provide method, which performs the module call and
 * rejects a null result.
 */
package cat.gencat.mobi.gencatapp.di.module;

import cat.gencat.mobi.gencatapp.data.api.GencatServicesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideGencatServicesApi$app_proReleaseFactory implements Factory<GencatServicesApi> {
  private final NetworkModule module;

  /**
   * This provider is resolved on every get(), so the Retrofit instance in use depends on how
   * Retrofit is bound elsewhere.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideGencatServicesApi$app_proReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GencatServicesApi get() {
    // Retrofit is obtained before the module method runs, so any error while building it surfaces
    // here.
    return provideGencatServicesApi$app_proRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideGencatServicesApi$app_proReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideGencatServicesApi$app_proReleaseFactory(module, retrofitProvider);
  }

  public static GencatServicesApi provideGencatServicesApi$app_proRelease(NetworkModule instance,
      Retrofit retrofit) {
    // A null API object from the module causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGencatServicesApi$app_proRelease(retrofit));
  }
}
