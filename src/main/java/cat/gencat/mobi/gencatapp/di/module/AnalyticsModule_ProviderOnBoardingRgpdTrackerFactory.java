/*
 * Obtains OnBoardingRgpdTracker objects for Dagger through AnalyticsModule. get resolves the
 * Application, and the static method then calls the module's providerOnBoardingRgpdTracker and
 * checks its result for null.
 */
package cat.gencat.mobi.gencatapp.di.module;

import android.app.Application;

import cat.gencat.mobi.gencatapp.presentation.analytics.onboarding.OnBoardingRgpdTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProviderOnBoardingRgpdTrackerFactory implements Factory<OnBoardingRgpdTracker> {
  // The stored module receives every call, so a null module would cause a NullPointerException at
  // the first get.
  private final AnalyticsModule module;

  private final Provider<Application> applicationProvider;

  public AnalyticsModule_ProviderOnBoardingRgpdTrackerFactory(AnalyticsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OnBoardingRgpdTracker get() {
    return providerOnBoardingRgpdTracker(module, applicationProvider.get());
  }

  public static AnalyticsModule_ProviderOnBoardingRgpdTrackerFactory create(
      AnalyticsModule module, Provider<Application> applicationProvider) {
    return new AnalyticsModule_ProviderOnBoardingRgpdTrackerFactory(module, applicationProvider);
  }

  public static OnBoardingRgpdTracker providerOnBoardingRgpdTracker(AnalyticsModule instance,
      Application application) {
    // Throws a NullPointerException if the module returns null, so the injected tracker is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providerOnBoardingRgpdTracker(application));
  }
}
