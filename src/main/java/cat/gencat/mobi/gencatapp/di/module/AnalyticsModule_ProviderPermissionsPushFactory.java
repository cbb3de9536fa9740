/*
 * Obtains PermissionPushTracker objects for Dagger by calling AnalyticsModule's
 * providerPermissionsPush with the Application taken from its provider. The static method is named
 * after the module method, not the type it returns, so search for providerPermissionsPush when
 * tracing where this tracker comes from.
 */
package cat.gencat.mobi.gencatapp.di.module;

import android.app.Application;

import cat.gencat.mobi.gencatapp.presentation.analytics.onboarding.PermissionPushTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProviderPermissionsPushFactory implements Factory<PermissionPushTracker> {
  private final AnalyticsModule module;

  private final Provider<Application> applicationProvider;

  public AnalyticsModule_ProviderPermissionsPushFactory(AnalyticsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PermissionPushTracker get() {
    return providerPermissionsPush(module, applicationProvider.get());
  }

  public static AnalyticsModule_ProviderPermissionsPushFactory create(AnalyticsModule module,
      Provider<Application> applicationProvider) {
    return new AnalyticsModule_ProviderPermissionsPushFactory(module, applicationProvider);
  }

  public static PermissionPushTracker providerPermissionsPush(AnalyticsModule instance,
      Application application) {
    // If the module returns null, the call fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerPermissionsPush(application));
  }
}
