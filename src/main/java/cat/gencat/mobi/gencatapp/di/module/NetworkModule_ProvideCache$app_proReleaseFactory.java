/*
 * Supplies an OkHttp Cache built by NetworkModule from the Android Application taken from
 * applicationProvider. get() resolves the application on each call and passes it with the module
 * to the static provide method. That method checks the module's result for null.
 */
package cat.gencat.mobi.gencatapp.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideCache$app_proReleaseFactory implements Factory<Cache> {
  private final NetworkModule module;

  /**
   * The application is resolved only when get() runs, not at construction.
   */
  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideCache$app_proReleaseFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // The module method is called again on every get(), and this factory keeps no Cache of its
    // own.
    return provideCache$app_proRelease(module, applicationProvider.get());
  }

  public static NetworkModule_ProvideCache$app_proReleaseFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideCache$app_proReleaseFactory(module, applicationProvider);
  }

  public static Cache provideCache$app_proRelease(NetworkModule instance, Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns no Cache.
    return Preconditions.checkNotNullFromProvides(instance.provideCache$app_proRelease(application));
  }
}
