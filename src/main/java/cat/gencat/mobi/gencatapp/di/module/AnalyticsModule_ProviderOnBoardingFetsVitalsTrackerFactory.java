/*
 * Obtains OnBoardingFetsVitalsTracker objects for Dagger from AnalyticsModule, passing in the
 * Application resolved from its provider on each get call. The static
 * providerOnBoardingFetsVitalsTracker makes the module call itself, so code holding a module and
 * an Application can use it without a factory.
 */
package cat.gencat.mobi.gencatapp.di.module;

import android.app.Application;

import cat.gencat.mobi.gencatapp.presentation.analytics.onboarding.OnBoardingFetsVitalsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProviderOnBoardingFetsVitalsTrackerFactory implements Factory<OnBoardingFetsVitalsTracker> {
  // Held for the factory's whole lifetime and used on every call, so it must not be null.
  private final AnalyticsModule module;

  private final Provider<Application> applicationProvider;

  public AnalyticsModule_ProviderOnBoardingFetsVitalsTrackerFactory(AnalyticsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OnBoardingFetsVitalsTracker get() {
    return providerOnBoardingFetsVitalsTracker(module, applicationProvider.get());
  }

  public static AnalyticsModule_ProviderOnBoardingFetsVitalsTrackerFactory create(
      AnalyticsModule module, Provider<Application> applicationProvider) {
    return new AnalyticsModule_ProviderOnBoardingFetsVitalsTrackerFactory(module, applicationProvider);
  }

  public static OnBoardingFetsVitalsTracker providerOnBoardingFetsVitalsTracker(
      AnalyticsModule instance, Application application) {
    // A null tracker from the module becomes a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providerOnBoardingFetsVitalsTracker(application));
  }
}
