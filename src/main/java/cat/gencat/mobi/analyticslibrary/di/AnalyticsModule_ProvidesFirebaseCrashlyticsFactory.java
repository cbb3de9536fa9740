/*
 * Dagger factory exposing the FirebaseCrashlytics supplied by the AnalyticsModule singleton. The
 * factory is one shared instance without state, and each get() asks the module again.
 */
package cat.gencat.mobi.analyticslibrary.di;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvidesFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  @Override
  public FirebaseCrashlytics get() {
    return providesFirebaseCrashlytics();
  }

  public static AnalyticsModule_ProvidesFirebaseCrashlyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseCrashlytics providesFirebaseCrashlytics() {
    // A null from the module is rejected here with an exception rather than passed on to the
    // trackers that depend on it.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.providesFirebaseCrashlytics());
  }

  /**
   * The holder defers creating the shared factory until create() first needs it.
   */
  private static final class InstanceHolder {
    private static final AnalyticsModule_ProvidesFirebaseCrashlyticsFactory INSTANCE = new AnalyticsModule_ProvidesFirebaseCrashlyticsFactory();
  }
}
