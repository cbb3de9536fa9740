/*
 * Hands the creation of a MainTracker to AnalyticsModule. get resolves the Application from its
 * provider, calls the module's providerMainTracker with it, and checks the result through Dagger's
 * Preconditions. A module method that returns null therefore fails with a NullPointerException
 * instead of injecting null.
 */
package cat.gencat.mobi.gencatapp.di.module;

import android.app.Application;

import cat.gencat.mobi.gencatapp.presentation.analytics.main.MainTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProviderMainTrackerFactory implements Factory<MainTracker> {
  // The module is held directly, not through a provider, so every call uses the same module
  // instance.
  private final AnalyticsModule module;

  private final Provider<Application> baseApplicationProvider;

  public AnalyticsModule_ProviderMainTrackerFactory(AnalyticsModule module,
      Provider<Application> baseApplicationProvider) {
    this.module = module;
    this.baseApplicationProvider = baseApplicationProvider;
  }

  @Override
  public MainTracker get() {
    return providerMainTracker(module, baseApplicationProvider.get());
  }

  public static AnalyticsModule_ProviderMainTrackerFactory create(AnalyticsModule module,
      Provider<Application> baseApplicationProvider) {
    return new AnalyticsModule_ProviderMainTrackerFactory(module, baseApplicationProvider);
  }

  public static MainTracker providerMainTracker(AnalyticsModule instance,
      Application baseApplication) {
    return Preconditions.checkNotNullFromProvides(instance.providerMainTracker(baseApplication));
  }
}
