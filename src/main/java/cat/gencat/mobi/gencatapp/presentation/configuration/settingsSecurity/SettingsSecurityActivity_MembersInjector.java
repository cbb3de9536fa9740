/*
 * Fills eleven injectable fields of a SettingsSecurityActivity from the Providers it is built
 * with. The constructor and create only store the providers; every get happens in injectMembers,
 * one per provider, in declaration order. The onboarding view model and the tracker are set
 * through GeneralActivity_MembersInjector. The other nine go through the static setters below,
 * each of which assigns one field on the activity with no checks.
 */
package cat.gencat.mobi.gencatapp.presentation.configuration.settingsSecurity;

import cat.gencat.business.pushlibrary.GencatPush;
import cat.gencat.mobi.analyticslibrary.piwiktracker.PiwikAnalyticsTracker;
import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationData;
import cat.gencat.mobi.gencatapp.presentation.analytics.onboarding.OnBoardingSettingsSecurityTracker;
import cat.gencat.mobi.gencatapp.presentation.configuration.ConfigurationViewModel;
import cat.gencat.mobi.gencatapp.presentation.general.GeneralActivity_MembersInjector;
import cat.gencat.mobi.gencatapp.presentation.home.HomeViewModel;
import cat.gencat.mobi.gencatapp.presentation.location.LocationGencatManager;
import cat.gencat.mobi.gencatapp.presentation.location.PermissionUtils;
import cat.gencat.mobi.gencatapp.presentation.onboarding.OnboardingViewModel;
import cat.gencat.mobi.gencatapp.presentation.scheduler.JobSchedulerUtils;
import cat.gencat.mobi.gencatapp.presentation.utils.ApplicationUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsSecurityActivity_MembersInjector implements MembersInjector<SettingsSecurityActivity> {
  /**
   * Stored once and never replaced, so the same provider instances serve every activity this
   * injector is applied to.
   */
  private final Provider<OnboardingViewModel> onBoardingViewModelProvider;

  private final Provider<PiwikAnalyticsTracker> trackerProvider;

  private final Provider<ApplicationUtils> applicationUtilsProvider;

  private final Provider<JobSchedulerUtils> jobSchedulerUtilsProvider;

  private final Provider<ConfigurationViewModel> configurationViewModelProvider;

  private final Provider<HomeViewModel> homeViewModelProvider;

  private final Provider<ConfigurationData> configurationDataProvider;

  private final Provider<LocationGencatManager> locationGencatManagerProvider;

  private final Provider<OnBoardingSettingsSecurityTracker> onBoardingSettingsSecurityTrackerProvider;

  private final Provider<GencatPush> gencatPushProvider;

  private final Provider<PermissionUtils> premissionsUtilsProvider;

  /**
   * Eleven providers arrive in a fixed order that create mirrors. Each parameter has a distinct
   * Provider type, so a misplaced argument fails to compile rather than landing in the wrong
   * field.
   */
  public SettingsSecurityActivity_MembersInjector(
      Provider<OnboardingViewModel> onBoardingViewModelProvider,
      Provider<PiwikAnalyticsTracker> trackerProvider,
      Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<JobSchedulerUtils> jobSchedulerUtilsProvider,
      Provider<ConfigurationViewModel> configurationViewModelProvider,
      Provider<HomeViewModel> homeViewModelProvider,
      Provider<ConfigurationData> configurationDataProvider,
      Provider<LocationGencatManager> locationGencatManagerProvider,
      Provider<OnBoardingSettingsSecurityTracker> onBoardingSettingsSecurityTrackerProvider,
      Provider<GencatPush> gencatPushProvider,
      Provider<PermissionUtils> premissionsUtilsProvider) {
    this.onBoardingViewModelProvider = onBoardingViewModelProvider;
    this.trackerProvider = trackerProvider;
    this.applicationUtilsProvider = applicationUtilsProvider;
    this.jobSchedulerUtilsProvider = jobSchedulerUtilsProvider;
    this.configurationViewModelProvider = configurationViewModelProvider;
    this.homeViewModelProvider = homeViewModelProvider;
    this.configurationDataProvider = configurationDataProvider;
    this.locationGencatManagerProvider = locationGencatManagerProvider;
    this.onBoardingSettingsSecurityTrackerProvider = onBoardingSettingsSecurityTrackerProvider;
    this.gencatPushProvider = gencatPushProvider;
    this.premissionsUtilsProvider = premissionsUtilsProvider;
  }

  /**
   * Builds a fresh injector on every call, without caching, forwarding all eleven providers
   * unchanged.
   */
  public static MembersInjector<SettingsSecurityActivity> create(
      Provider<OnboardingViewModel> onBoardingViewModelProvider,
      Provider<PiwikAnalyticsTracker> trackerProvider,
      Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<JobSchedulerUtils> jobSchedulerUtilsProvider,
      Provider<ConfigurationViewModel> configurationViewModelProvider,
      Provider<HomeViewModel> homeViewModelProvider,
      Provider<ConfigurationData> configurationDataProvider,
      Provider<LocationGencatManager> locationGencatManagerProvider,
      Provider<OnBoardingSettingsSecurityTracker> onBoardingSettingsSecurityTrackerProvider,
      Provider<GencatPush> gencatPushProvider,
      Provider<PermissionUtils> premissionsUtilsProvider) {
    return new SettingsSecurityActivity_MembersInjector(onBoardingViewModelProvider, trackerProvider, applicationUtilsProvider, jobSchedulerUtilsProvider, configurationViewModelProvider, homeViewModelProvider, configurationDataProvider, locationGencatManagerProvider, onBoardingSettingsSecurityTrackerProvider, gencatPushProvider, premissionsUtilsProvider);
  }

  @Override
  public void injectMembers(SettingsSecurityActivity instance) {
    // Fields fill in a fixed sequence of eleven get calls. If one throws, for example the
    // configuration data provider at the seventh step, the first six fields are already set and
    // the last five stay unset.
    GeneralActivity_MembersInjector.injectOnBoardingViewModel(instance, onBoardingViewModelProvider.get());
        GeneralActivity_MembersInjector.injectTracker(instance, trackerProvider.get());
        injectApplicationUtils(instance, applicationUtilsProvider.get());
        // jobSchedulerUtils is filled before the view models, but the setters do not read one
        // another, so this order only matters when a get fails midway.
        injectJobSchedulerUtils(instance, jobSchedulerUtilsProvider.get());
        injectConfigurationViewModel(instance, configurationViewModelProvider.get());
        injectHomeViewModel(instance, homeViewModelProvider.get());
        // ConfigurationData is fetched through a provider like the rest, so the activity receives
        // whatever instance that binding supplies at injection time, not one captured when the
        // injector was built.
        injectConfigurationData(instance, configurationDataProvider.get());
        injectLocationGencatManager(instance, locationGencatManagerProvider.get());
        injectOnBoardingSettingsSecurityTracker(instance, onBoardingSettingsSecurityTrackerProvider.get());
        injectGencatPush(instance, gencatPushProvider.get());
        injectPremissionsUtils(instance, premissionsUtilsProvider.get());
  }

  /**
   * Every setter below assigns straight into an activity field, so those fields cannot be private;
   * a null value is stored as is.
   */
  public static void injectApplicationUtils(SettingsSecurityActivity instance,
      ApplicationUtils applicationUtils) {
    instance.applicationUtils = applicationUtils;
  }

  public static void injectJobSchedulerUtils(SettingsSecurityActivity instance,
      JobSchedulerUtils jobSchedulerUtils) {
    instance.jobSchedulerUtils = jobSchedulerUtils;
  }

  public static void injectConfigurationViewModel(SettingsSecurityActivity instance,
      ConfigurationViewModel configurationViewModel) {
    instance.configurationViewModel = configurationViewModel;
  }

  public static void injectHomeViewModel(SettingsSecurityActivity instance,
      HomeViewModel homeViewModel) {
    instance.homeViewModel = homeViewModel;
  }

  public static void injectConfigurationData(SettingsSecurityActivity instance,
      ConfigurationData configurationData) {
    instance.configurationData = configurationData;
  }

  public static void injectLocationGencatManager(SettingsSecurityActivity instance,
      LocationGencatManager locationGencatManager) {
    instance.locationGencatManager = locationGencatManager;
  }

  /**
   * Being static and free of providers, any of these setters can be called alone, for example to
   * set just this tracker on an activity without building the whole injector.
   */
  public static void injectOnBoardingSettingsSecurityTracker(
      SettingsSecurityActivity instance,
      OnBoardingSettingsSecurityTracker onBoardingSettingsSecurityTracker) {
    instance.onBoardingSettingsSecurityTracker = onBoardingSettingsSecurityTracker;
  }

  /**
   * Stores gencatPush unchanged; the setter does nothing with the push object beyond the
   * assignment.
   */
  public static void injectGencatPush(SettingsSecurityActivity instance, GencatPush gencatPush) {
    instance.gencatPush = gencatPush;
  }

  /**
   * This is the last field set, so injection only finishes once this assignment runs, and
   * premissionsUtils is left unset whenever any earlier get fails.
   */
  public static void injectPremissionsUtils(SettingsSecurityActivity instance,
      PermissionUtils premissionsUtils) {
    instance.premissionsUtils = premissionsUtils;
  }
}
