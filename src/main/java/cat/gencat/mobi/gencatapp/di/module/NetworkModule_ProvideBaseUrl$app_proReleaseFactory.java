/*
 * Supplies a String from NetworkModule's base URL method. get() delegates to the static provide
 * method, which rejects a null value.
 */
package cat.gencat.mobi.gencatapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideBaseUrl$app_proReleaseFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvideBaseUrl$app_proReleaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseUrl$app_proRelease(module);
  }

  public static NetworkModule_ProvideBaseUrl$app_proReleaseFactory create(NetworkModule module) {
    return new NetworkModule_ProvideBaseUrl$app_proReleaseFactory(module);
  }

  public static String provideBaseUrl$app_proRelease(NetworkModule instance) {
    // A null String from the module raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl$app_proRelease());
  }
}
