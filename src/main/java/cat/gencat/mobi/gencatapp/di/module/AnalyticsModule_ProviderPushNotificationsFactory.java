/*
 * Obtains PushNotificationTracker objects for Dagger, which AnalyticsModule builds from a
 * PiwikAnalyticsTracker. get resolves the analytics tracker from its provider first, then passes
 * it with the stored module to the static provider method. That method calls the module and
 * rejects a null result. Unlike the other analytics factories shown, the input here is an
 * analytics tracker rather than the Application.
 */
package cat.gencat.mobi.gencatapp.di.module;

import cat.gencat.mobi.analyticslibrary.piwiktracker.PiwikAnalyticsTracker;
import cat.gencat.mobi.gencatapp.presentation.analytics.push.PushNotificationTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProviderPushNotificationsFactory implements Factory<PushNotificationTracker> {
  private final AnalyticsModule module;

  private final Provider<PiwikAnalyticsTracker> piwikAnalyticsTrackerProvider;

  public AnalyticsModule_ProviderPushNotificationsFactory(AnalyticsModule module,
      Provider<PiwikAnalyticsTracker> piwikAnalyticsTrackerProvider) {
    this.module = module;
    this.piwikAnalyticsTrackerProvider = piwikAnalyticsTrackerProvider;
  }

  @Override
  public PushNotificationTracker get() {
    // The Piwik tracker is requested on every call, so its lifetime is set by that provider.
    return providerPushNotifications(module, piwikAnalyticsTrackerProvider.get());
  }

  public static AnalyticsModule_ProviderPushNotificationsFactory create(AnalyticsModule module,
      Provider<PiwikAnalyticsTracker> piwikAnalyticsTrackerProvider) {
    return new AnalyticsModule_ProviderPushNotificationsFactory(module, piwikAnalyticsTrackerProvider);
  }

  public static PushNotificationTracker providerPushNotifications(AnalyticsModule instance,
      PiwikAnalyticsTracker piwikAnalyticsTracker) {
    // Throws a NullPointerException if the module returns null, so a missing tracker fails here
    // rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providerPushNotifications(piwikAnalyticsTracker));
  }
}
