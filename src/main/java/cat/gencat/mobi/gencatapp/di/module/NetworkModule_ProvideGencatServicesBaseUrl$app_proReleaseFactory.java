/*
 * Supplies a String from NetworkModule's services base URL method. This is a separate binding from
 * the other base URL string. get() goes through the static provide method, which applies a null
 * check.
 */
package cat.gencat.mobi.gencatapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGencatServicesBaseUrl$app_proReleaseFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvideGencatServicesBaseUrl$app_proReleaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideGencatServicesBaseUrl$app_proRelease(module);
  }

  public static NetworkModule_ProvideGencatServicesBaseUrl$app_proReleaseFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideGencatServicesBaseUrl$app_proReleaseFactory(module);
  }

  public static String provideGencatServicesBaseUrl$app_proRelease(NetworkModule instance) {
    // Throws a NullPointerException if the module returns a null URL string.
    return Preconditions.checkNotNullFromProvides(instance.provideGencatServicesBaseUrl$app_proRelease());
  }
}
