/*
 * Dagger factory that returns the PiwikAnalyticsTracker built by the ApplicationModule it holds
 * from construction. No other dependency is needed, so get() simply passes the stored module to
 * the static helper, once per call.
 */
package cat.gencat.mobi.analyticslibrary.di;

import cat.gencat.mobi.analyticslibrary.piwiktracker.PiwikAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidePiwikCrashlyticsTracker$analyticslibrary_releaseFactory implements Factory<PiwikAnalyticsTracker> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePiwikCrashlyticsTracker$analyticslibrary_releaseFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PiwikAnalyticsTracker get() {
    return providePiwikCrashlyticsTracker$analyticslibrary_release(module);
  }

  public static ApplicationModule_ProvidePiwikCrashlyticsTracker$analyticslibrary_releaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidePiwikCrashlyticsTracker$analyticslibrary_releaseFactory(module);
  }

  /**
   * Calls the module's provider method on the given instance and throws instead of returning null,
   * so code receiving the tracker from here never sees null.
   */
  public static PiwikAnalyticsTracker providePiwikCrashlyticsTracker$analyticslibrary_release(
      ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePiwikCrashlyticsTracker$analyticslibrary_release());
  }
}
