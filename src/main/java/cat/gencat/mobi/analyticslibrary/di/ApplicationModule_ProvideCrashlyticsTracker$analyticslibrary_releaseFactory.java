/*
 * Dagger factory that obtains a CrashlyticsTracker from an ApplicationModule instance, feeding it
 * the FirebaseCrashlytics drawn from a provider. Unlike the singleton module factories, this one
 * keeps the module object given at create() time, so that module must exist before the factory is
 * built. Each get() pulls the Crashlytics dependency, calls the module's provider method through
 * the static helper and rejects a null result.
 */
package cat.gencat.mobi.analyticslibrary.di;

import cat.gencat.mobi.analyticslibrary.crashlyticstracker.CrashlyticsTracker;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCrashlyticsTracker$analyticslibrary_releaseFactory implements Factory<CrashlyticsTracker> {
  /**
   * The module whose method does the actual construction; the same object serves every get() call.
   */
  private final ApplicationModule module;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  public ApplicationModule_ProvideCrashlyticsTracker$analyticslibrary_releaseFactory(
      ApplicationModule module,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.module = module;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public CrashlyticsTracker get() {
    return provideCrashlyticsTracker$analyticslibrary_release(module, firebaseCrashlyticsProvider.get());
  }

  public static ApplicationModule_ProvideCrashlyticsTracker$analyticslibrary_releaseFactory create(
      ApplicationModule module,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new ApplicationModule_ProvideCrashlyticsTracker$analyticslibrary_releaseFactory(module, firebaseCrashlyticsProvider);
  }

  /**
   * Static entry point that lets callers already holding both the module and a FirebaseCrashlytics
   * build the tracker without a factory object.
   */
  public static CrashlyticsTracker provideCrashlyticsTracker$analyticslibrary_release(
      ApplicationModule instance, FirebaseCrashlytics firebaseCrashlytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrashlyticsTracker$analyticslibrary_release(firebaseCrashlytics));
  }
}
