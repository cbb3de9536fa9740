/*
 * Obtains OnBoardingSettingsSecurityTracker objects for Dagger from AnalyticsModule. get fetches
 * the Application from its provider and passes it, with the stored module, to the static provider
 * method. That method calls the module and rejects a null result.
 */
package cat.gencat.mobi.gencatapp.di.module;

import android.app.Application;

import cat.gencat.mobi.gencatapp.presentation.analytics.onboarding.OnBoardingSettingsSecurityTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProviderOnBOardingSettingsSecurityTrackerFactory implements Factory<OnBoardingSettingsSecurityTracker> {
  // The same module instance is reused for every call; only the Application comes through a
  // provider.
  private final AnalyticsModule module;

  private final Provider<Application> applicationProvider;

  public AnalyticsModule_ProviderOnBOardingSettingsSecurityTrackerFactory(AnalyticsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OnBoardingSettingsSecurityTracker get() {
    return providerOnBOardingSettingsSecurityTracker(module, applicationProvider.get());
  }

  public static AnalyticsModule_ProviderOnBOardingSettingsSecurityTrackerFactory create(
      AnalyticsModule module, Provider<Application> applicationProvider) {
    return new AnalyticsModule_ProviderOnBOardingSettingsSecurityTrackerFactory(module, applicationProvider);
  }

  public static OnBoardingSettingsSecurityTracker providerOnBOardingSettingsSecurityTracker(
      AnalyticsModule instance, Application application) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive null. Whether each call yields a new tracker depends on the module
    // method.
    return Preconditions.checkNotNullFromProvides(instance.providerOnBOardingSettingsSecurityTracker(application));
  }
}
