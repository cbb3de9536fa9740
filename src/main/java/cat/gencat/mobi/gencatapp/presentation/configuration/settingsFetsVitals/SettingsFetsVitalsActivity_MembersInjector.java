/*
 * Fills the injectable fields of a SettingsFetsVitalsActivity from six Providers that this
 * injector keeps for its whole life. The constructor or create only stores the providers.
 * injectMembers then calls get on each one in turn and hands the value to a static setter. The
 * first two values go through GeneralActivity_MembersInjector's setters and the last four through
 * this class's own, each of which writes one field of the activity directly.
 */
package cat.gencat.mobi.gencatapp.presentation.configuration.settingsFetsVitals;

import cat.gencat.mobi.analyticslibrary.piwiktracker.PiwikAnalyticsTracker;
import cat.gencat.mobi.gencatapp.presentation.analytics.onboarding.OnBoardingFetsVitalsTracker;
import cat.gencat.mobi.gencatapp.presentation.configuration.ConfigurationViewModel;
import cat.gencat.mobi.gencatapp.presentation.general.GeneralActivity_MembersInjector;
import cat.gencat.mobi.gencatapp.presentation.location.PermissionUtils;
import cat.gencat.mobi.gencatapp.presentation.onboarding.OnboardingViewModel;
import cat.gencat.mobi.gencatapp.presentation.utils.ApplicationUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFetsVitalsActivity_MembersInjector implements MembersInjector<SettingsFetsVitalsActivity> {
  /**
   * Providers are stored unread: nothing is fetched from them until injectMembers runs, so each
   * injection asks every provider again.
   */
  private final Provider<OnboardingViewModel> onBoardingViewModelProvider;

  private final Provider<PiwikAnalyticsTracker> trackerProvider;

  private final Provider<ApplicationUtils> applicationUtilsProvider;

  private final Provider<ConfigurationViewModel> configurationViewModelProvider;

  private final Provider<OnBoardingFetsVitalsTracker> onBoardingFetsVitalsTrackerProvider;

  private final Provider<PermissionUtils> premissionsUtilsProvider;

  /**
   * Takes the six providers in the same order as create and keeps them without checks, so a null
   * provider only fails later, when injectMembers calls get on it.
   */
  public SettingsFetsVitalsActivity_MembersInjector(
      Provider<OnboardingViewModel> onBoardingViewModelProvider,
      Provider<PiwikAnalyticsTracker> trackerProvider,
      Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<ConfigurationViewModel> configurationViewModelProvider,
      Provider<OnBoardingFetsVitalsTracker> onBoardingFetsVitalsTrackerProvider,
      Provider<PermissionUtils> premissionsUtilsProvider) {
    this.onBoardingViewModelProvider = onBoardingViewModelProvider;
    this.trackerProvider = trackerProvider;
    this.applicationUtilsProvider = applicationUtilsProvider;
    this.configurationViewModelProvider = configurationViewModelProvider;
    this.onBoardingFetsVitalsTrackerProvider = onBoardingFetsVitalsTrackerProvider;
    this.premissionsUtilsProvider = premissionsUtilsProvider;
  }

  /**
   * Static entry point that returns the injector typed as the MembersInjector interface, passing
   * all six providers straight to the constructor in the same order.
   */
  public static MembersInjector<SettingsFetsVitalsActivity> create(
      Provider<OnboardingViewModel> onBoardingViewModelProvider,
      Provider<PiwikAnalyticsTracker> trackerProvider,
      Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<ConfigurationViewModel> configurationViewModelProvider,
      Provider<OnBoardingFetsVitalsTracker> onBoardingFetsVitalsTrackerProvider,
      Provider<PermissionUtils> premissionsUtilsProvider) {
    return new SettingsFetsVitalsActivity_MembersInjector(onBoardingViewModelProvider, trackerProvider, applicationUtilsProvider, configurationViewModelProvider, onBoardingFetsVitalsTrackerProvider, premissionsUtilsProvider);
  }

  @Override
  public void injectMembers(SettingsFetsVitalsActivity instance) {
    // Fields are set in a fixed order, with one get per provider per call; if a get throws, every
    // field after it stays unset on the activity.
    GeneralActivity_MembersInjector.injectOnBoardingViewModel(instance, onBoardingViewModelProvider.get());
        GeneralActivity_MembersInjector.injectTracker(instance, trackerProvider.get());
        injectApplicationUtils(instance, applicationUtilsProvider.get());
        injectConfigurationViewModel(instance, configurationViewModelProvider.get());
        injectOnBoardingFetsVitalsTracker(instance, onBoardingFetsVitalsTrackerProvider.get());
        injectPremissionsUtils(instance, premissionsUtilsProvider.get());
  }

  /**
   * Writes the field directly, so applicationUtils on the activity cannot be private. The value is
   * stored as given, null included, and these static setters can be called on their own to set one
   * field without a provider.
   */
  public static void injectApplicationUtils(SettingsFetsVitalsActivity instance,
      ApplicationUtils applicationUtils) {
    instance.applicationUtils = applicationUtils;
  }

  public static void injectConfigurationViewModel(SettingsFetsVitalsActivity instance,
      ConfigurationViewModel configurationViewModel) {
    instance.configurationViewModel = configurationViewModel;
  }

  public static void injectOnBoardingFetsVitalsTracker(SettingsFetsVitalsActivity instance,
      OnBoardingFetsVitalsTracker onBoardingFetsVitalsTracker) {
    instance.onBoardingFetsVitalsTracker = onBoardingFetsVitalsTracker;
  }

  public static void injectPremissionsUtils(SettingsFetsVitalsActivity instance,
      PermissionUtils premissionsUtils) {
    instance.premissionsUtils = premissionsUtils;
  }
}
