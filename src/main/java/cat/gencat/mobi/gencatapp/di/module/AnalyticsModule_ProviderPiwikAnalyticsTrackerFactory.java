/*
 * Obtains the PiwikAnalyticsTracker from AnalyticsModule for Dagger. It needs no other dependency,
 * so get simply calls the module through the static provider method.
 */
package cat.gencat.mobi.gencatapp.di.module;

import cat.gencat.mobi.analyticslibrary.piwiktracker.PiwikAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProviderPiwikAnalyticsTrackerFactory implements Factory<PiwikAnalyticsTracker> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProviderPiwikAnalyticsTrackerFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public PiwikAnalyticsTracker get() {
    return providerPiwikAnalyticsTracker(module);
  }

  public static AnalyticsModule_ProviderPiwikAnalyticsTrackerFactory create(AnalyticsModule module)
      {
    return new AnalyticsModule_ProviderPiwikAnalyticsTrackerFactory(module);
  }

  // Rejects a null tracker with a NullPointerException, so anything supplied through this factory
  // is non-null. Whether calls share one tracker is decided by the module method.
  public static PiwikAnalyticsTracker providerPiwikAnalyticsTracker(AnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerPiwikAnalyticsTracker());
  }
}
