/*
 * Fills the dependency fields of a WarningsFragment after the fragment exists. The six providers
 * are stored at construction; injectMembers reads each once, in order, and writes the values
 * straight into the fragment, except the analytics tracker, which goes through
 * GeneralFragment_MembersInjector.injectTracker. Each static inject method sets a single field and
 * can be called alone, so the fragment's fields must stay visible to this package.
 */
package cat.gencat.mobi.gencatapp.presentation.warnings;

import cat.gencat.mobi.analyticslibrary.piwiktracker.PiwikAnalyticsTracker;
import cat.gencat.mobi.gencatapp.presentation.analytics.push.PushNotificationTracker;
import cat.gencat.mobi.gencatapp.presentation.general.GeneralFragment_MembersInjector;
import cat.gencat.mobi.gencatapp.presentation.utils.ApplicationUtils;
import cat.gencat.mobi.gencatapp.presentation.utils.ShareUtils;
import cat.gencat.mobi.gencatapp.presentation.utils.UrlUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarningsFragment_MembersInjector implements MembersInjector<WarningsFragment> {
  private final Provider<PiwikAnalyticsTracker> trackerProvider;

  private final Provider<PushNotificationTracker> pushTrackerProvider;

  private final Provider<ApplicationUtils> applicationUtilsProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<WarningsViewModel> warningsViewModelProvider;

  private final Provider<UrlUtils> urlUtilsProvider;

  public WarningsFragment_MembersInjector(Provider<PiwikAnalyticsTracker> trackerProvider,
      Provider<PushNotificationTracker> pushTrackerProvider,
      Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<WarningsViewModel> warningsViewModelProvider,
      Provider<UrlUtils> urlUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.pushTrackerProvider = pushTrackerProvider;
    this.applicationUtilsProvider = applicationUtilsProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.warningsViewModelProvider = warningsViewModelProvider;
    this.urlUtilsProvider = urlUtilsProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers see only the interface; arguments
   * keep the constructor's order.
   */
  public static MembersInjector<WarningsFragment> create(
      Provider<PiwikAnalyticsTracker> trackerProvider,
      Provider<PushNotificationTracker> pushTrackerProvider,
      Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<WarningsViewModel> warningsViewModelProvider, Provider<UrlUtils> urlUtilsProvider) {
    return new WarningsFragment_MembersInjector(trackerProvider, pushTrackerProvider, applicationUtilsProvider, shareUtilsProvider, warningsViewModelProvider, urlUtilsProvider);
  }

  /**
   * The tracker is set first through the base-fragment injector, then the fields this fragment
   * declares; an exception from any provider stops injection and leaves the later fields unset.
   */
  @Override
  public void injectMembers(WarningsFragment instance) {
    GeneralFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectPushTracker(instance, pushTrackerProvider.get());
    injectApplicationUtils(instance, applicationUtilsProvider.get());
    injectShareUtils(instance, shareUtilsProvider.get());
    injectWarningsViewModel(instance, warningsViewModelProvider.get());
    injectUrlUtils(instance, urlUtilsProvider.get());
  }

  /**
   * Each static inject method only assigns; there is no null check, so a null argument leaves the
   * field null.
   */
  public static void injectPushTracker(WarningsFragment instance,
      PushNotificationTracker pushTracker) {
    instance.pushTracker = pushTracker;
  }

  public static void injectApplicationUtils(WarningsFragment instance,
      ApplicationUtils applicationUtils) {
    instance.applicationUtils = applicationUtils;
  }

  public static void injectShareUtils(WarningsFragment instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }

  public static void injectWarningsViewModel(WarningsFragment instance,
      WarningsViewModel warningsViewModel) {
    // The view model is whatever warningsViewModelProvider yields; this injector neither scopes
    // nor caches it.
    instance.warningsViewModel = warningsViewModel;
  }

  public static void injectUrlUtils(WarningsFragment instance, UrlUtils urlUtils) {
    instance.urlUtils = urlUtils;
  }
}
