/*
 * Fills the injectable fields of a MainActivity from five providers. injectMembers resolves each
 * provider once per call, passing the onboarding view model and analytics tracker to the static
 * helpers of GeneralActivity_MembersInjector. It then writes the permission push tracker, the push
 * notification tracker and the application utilities through this class's own static setters.
 * Callers obtain an instance through create(), which returns it typed only as a MembersInjector.
 */
package cat.gencat.mobi.gencatapp.presentation.main;

import cat.gencat.mobi.analyticslibrary.piwiktracker.PiwikAnalyticsTracker;
import cat.gencat.mobi.gencatapp.presentation.analytics.onboarding.PermissionPushTracker;
import cat.gencat.mobi.gencatapp.presentation.analytics.push.PushNotificationTracker;
import cat.gencat.mobi.gencatapp.presentation.general.GeneralActivity_MembersInjector;
import cat.gencat.mobi.gencatapp.presentation.onboarding.OnboardingViewModel;
import cat.gencat.mobi.gencatapp.presentation.utils.ApplicationUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<OnboardingViewModel> onBoardingViewModelProvider;

  private final Provider<PiwikAnalyticsTracker> trackerProvider;

  /**
   * The provider named for a main tracker yields a PermissionPushTracker, which lands in the
   * activity's mainTracker field.
   */
  private final Provider<PermissionPushTracker> mainTrackerProvider;

  private final Provider<PushNotificationTracker> pushTrackerProvider;

  private final Provider<ApplicationUtils> applicationUtilsProvider;

  /**
   * The five providers must arrive in this order; create() forwards its arguments unchanged, in
   * the same order.
   */
  public MainActivity_MembersInjector(Provider<OnboardingViewModel> onBoardingViewModelProvider,
      Provider<PiwikAnalyticsTracker> trackerProvider,
      Provider<PermissionPushTracker> mainTrackerProvider,
      Provider<PushNotificationTracker> pushTrackerProvider,
      Provider<ApplicationUtils> applicationUtilsProvider) {
    this.onBoardingViewModelProvider = onBoardingViewModelProvider;
    this.trackerProvider = trackerProvider;
    this.mainTrackerProvider = mainTrackerProvider;
    this.pushTrackerProvider = pushTrackerProvider;
    this.applicationUtilsProvider = applicationUtilsProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<OnboardingViewModel> onBoardingViewModelProvider,
      Provider<PiwikAnalyticsTracker> trackerProvider,
      Provider<PermissionPushTracker> mainTrackerProvider,
      Provider<PushNotificationTracker> pushTrackerProvider,
      Provider<ApplicationUtils> applicationUtilsProvider) {
    return new MainActivity_MembersInjector(onBoardingViewModelProvider, trackerProvider, mainTrackerProvider, pushTrackerProvider, applicationUtilsProvider);
  }

  /**
   * Each provider's get() runs once here, in field order, so any side effects of creating those
   * objects happen in this sequence.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // The common onboarding and tracker fields are delegated to the GeneralActivity helpers rather
    // than written here.
    GeneralActivity_MembersInjector.injectOnBoardingViewModel(instance, onBoardingViewModelProvider.get());
    GeneralActivity_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectMainTracker(instance, mainTrackerProvider.get());
    injectPushTracker(instance, pushTrackerProvider.get());
    injectApplicationUtils(instance, applicationUtilsProvider.get());
  }

  /**
   * Each setter assigns one field directly, so the target fields must be visible to this class and
   * none of them may be private.
   */
  public static void injectMainTracker(MainActivity instance,
      PermissionPushTracker mainTracker) {
    instance.mainTracker = mainTracker;
  }

  public static void injectPushTracker(MainActivity instance, PushNotificationTracker pushTracker) {
    instance.pushTracker = pushTracker;
  }

  /**
   * Last of the setters used by injectMembers; after it runs, all five injectable fields of the
   * activity are set.
   */
  public static void injectApplicationUtils(MainActivity instance,
      ApplicationUtils applicationUtils) {
    instance.applicationUtils = applicationUtils;
  }
}
