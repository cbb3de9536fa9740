/*
 * Dagger factory that builds a new CrashlyticsTrackerImpl around a FirebaseCrashlytics taken from
 * the supplied provider. get() fetches that dependency at each call and passes it to newInstance.
 * Other generated code can call newInstance directly when it already holds a FirebaseCrashlytics.
 */
package cat.gencat.mobi.analyticslibrary.crashlyticstracker;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrashlyticsTrackerImpl_Factory implements Factory<CrashlyticsTrackerImpl> {
  /**
   * The provider is stored rather than its value, so the dependency is resolved at each get(), not
   * when the factory is built.
   */
  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  public CrashlyticsTrackerImpl_Factory(Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public CrashlyticsTrackerImpl get() {
    return newInstance(firebaseCrashlyticsProvider.get());
  }

  public static CrashlyticsTrackerImpl_Factory create(
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new CrashlyticsTrackerImpl_Factory(firebaseCrashlyticsProvider);
  }

  public static CrashlyticsTrackerImpl newInstance(FirebaseCrashlytics firebaseCrashlytics) {
    return new CrashlyticsTrackerImpl(firebaseCrashlytics);
  }
}
