/*
 * Wires eleven dependencies into a HomeFragment. The injector is obtained through create and keeps
 * one provider per field. When injectMembers runs, it draws a value from each provider in a fixed
 * order and assigns it directly to the fragment. Each static inject method sets a single field
 * without needing any provider, so one field can be set on its own.
 */
package cat.gencat.mobi.gencatapp.presentation.home;

import cat.gencat.business.pushlibrary.GencatPush;
import cat.gencat.mobi.analyticslibrary.piwiktracker.PiwikAnalyticsTracker;
import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationData;
import cat.gencat.mobi.gencatapp.presentation.analytics.main.MainTracker;
import cat.gencat.mobi.gencatapp.presentation.configuration.ConfigurationViewModel;
import cat.gencat.mobi.gencatapp.presentation.general.GeneralFragment_MembersInjector;
import cat.gencat.mobi.gencatapp.presentation.information.InformationLaunchers;
import cat.gencat.mobi.gencatapp.presentation.location.LocationGencatManager;
import cat.gencat.mobi.gencatapp.presentation.scheduler.JobSchedulerUtils;
import cat.gencat.mobi.gencatapp.presentation.utils.ApplicationUtils;
import cat.gencat.mobi.gencatapp.presentation.utils.InformationCallUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects HomeFragment, which inherits the tracker field from GeneralFragment and declares the
 * other ten fields itself. The constructor, create and the provider fields must keep the same
 * parameter order, because create passes its arguments on by position and several share a shape
 * only the type tells apart.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * This provider feeds the field declared on GeneralFragment, so it is consumed by the superclass
   * injector's setter rather than by a setter in this class.
   */
  private final Provider<PiwikAnalyticsTracker> trackerProvider;

  private final Provider<HomeViewModel> homeViewModelProvider;

  private final Provider<InformationLaunchers> informationLaunchersProvider;

  private final Provider<InformationCallUtils> informationCallUtilsProvider;

  private final Provider<ConfigurationData> configurationDataProvider;

  private final Provider<MainTracker> mainTrackerProvider;

  private final Provider<ApplicationUtils> applicationUtilsProvider;

  private final Provider<JobSchedulerUtils> jobSchedulerUtilsProvider;

  private final Provider<LocationGencatManager> locationGencatManagerProvider;

  private final Provider<GencatPush> gencatPushProvider;

  private final Provider<ConfigurationViewModel> configurationViewModelProvider;

  /**
   * The constructor only stores the providers. No provider is asked for a value until
   * injectMembers runs, so building the injector creates none of the dependencies.
   */
  public HomeFragment_MembersInjector(Provider<PiwikAnalyticsTracker> trackerProvider,
      Provider<HomeViewModel> homeViewModelProvider,
      Provider<InformationLaunchers> informationLaunchersProvider,
      Provider<InformationCallUtils> informationCallUtilsProvider,
      Provider<ConfigurationData> configurationDataProvider,
      Provider<MainTracker> mainTrackerProvider,
      Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<JobSchedulerUtils> jobSchedulerUtilsProvider,
      Provider<LocationGencatManager> locationGencatManagerProvider,
      Provider<GencatPush> gencatPushProvider,
      Provider<ConfigurationViewModel> configurationViewModelProvider) {
    this.trackerProvider = trackerProvider;
    this.homeViewModelProvider = homeViewModelProvider;
    this.informationLaunchersProvider = informationLaunchersProvider;
    this.informationCallUtilsProvider = informationCallUtilsProvider;
    this.configurationDataProvider = configurationDataProvider;
    this.mainTrackerProvider = mainTrackerProvider;
    this.applicationUtilsProvider = applicationUtilsProvider;
    this.jobSchedulerUtilsProvider = jobSchedulerUtilsProvider;
    this.locationGencatManagerProvider = locationGencatManagerProvider;
    this.gencatPushProvider = gencatPushProvider;
    this.configurationViewModelProvider = configurationViewModelProvider;
  }

  /**
   * Equivalent to calling the constructor: it forwards the same eleven providers unchanged.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<PiwikAnalyticsTracker> trackerProvider, Provider<HomeViewModel> homeViewModelProvider,
      Provider<InformationLaunchers> informationLaunchersProvider,
      Provider<InformationCallUtils> informationCallUtilsProvider,
      Provider<ConfigurationData> configurationDataProvider,
      Provider<MainTracker> mainTrackerProvider,
      Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<JobSchedulerUtils> jobSchedulerUtilsProvider,
      Provider<LocationGencatManager> locationGencatManagerProvider,
      Provider<GencatPush> gencatPushProvider,
      Provider<ConfigurationViewModel> configurationViewModelProvider) {
    return new HomeFragment_MembersInjector(trackerProvider, homeViewModelProvider, informationLaunchersProvider, informationCallUtilsProvider, configurationDataProvider, mainTrackerProvider, applicationUtilsProvider, jobSchedulerUtilsProvider, locationGencatManagerProvider, gencatPushProvider, configurationViewModelProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The tracker goes through GeneralFragment_MembersInjector.injectTracker, so the inherited
    // field is written by the same code that fills it for a plain GeneralFragment. It is set
    // before any field declared on HomeFragment.
    GeneralFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    // Each line fetches a value from its provider on every injectMembers call. Whether that value
    // is a fresh object or a shared one depends on how the provider was built.
    injectHomeViewModel(instance, homeViewModelProvider.get());
    injectInformationLaunchers(instance, informationLaunchersProvider.get());
    injectInformationCallUtils(instance, informationCallUtilsProvider.get());
    injectConfigurationData(instance, configurationDataProvider.get());
    injectMainTracker(instance, mainTrackerProvider.get());
    injectApplicationUtils(instance, applicationUtilsProvider.get());
    injectJobSchedulerUtils(instance, jobSchedulerUtilsProvider.get());
    injectLocationGencatManager(instance, locationGencatManagerProvider.get());
    injectGencatPush(instance, gencatPushProvider.get());
    // This is the last assignment. If any earlier provider throws, this field and every later one
    // keep their previous values, which leaves the fragment partly filled.
    injectConfigurationViewModel(instance, configurationViewModelProvider.get());
  }

  public static void injectHomeViewModel(HomeFragment instance, HomeViewModel homeViewModel) {
    // Writes the field directly, so homeViewModel and the other target fields must be visible from
    // this package and cannot be private.
    instance.homeViewModel = homeViewModel;
  }

  public static void injectInformationLaunchers(HomeFragment instance,
      InformationLaunchers informationLaunchers) {
    instance.informationLaunchers = informationLaunchers;
  }

  public static void injectInformationCallUtils(HomeFragment instance,
      InformationCallUtils informationCallUtils) {
    instance.informationCallUtils = informationCallUtils;
  }

  public static void injectConfigurationData(HomeFragment instance,
      ConfigurationData configurationData) {
    // Neither this setter nor any other one checks for null; a null returned by a provider is
    // stored as is.
    instance.configurationData = configurationData;
  }

  public static void injectMainTracker(HomeFragment instance, MainTracker mainTracker) {
    instance.mainTracker = mainTracker;
  }

  public static void injectApplicationUtils(HomeFragment instance,
      ApplicationUtils applicationUtils) {
    instance.applicationUtils = applicationUtils;
  }

  public static void injectJobSchedulerUtils(HomeFragment instance,
      JobSchedulerUtils jobSchedulerUtils) {
    instance.jobSchedulerUtils = jobSchedulerUtils;
  }

  public static void injectLocationGencatManager(HomeFragment instance,
      LocationGencatManager locationGencatManager) {
    instance.locationGencatManager = locationGencatManager;
  }

  /**
   * Any code in the fragment that expects every injected field to be present can rely on this
   * only after injectMembers returns.
   */
  public static void injectGencatPush(HomeFragment instance, GencatPush gencatPush) {
    // Stores the push client as given. Like the other setters, it can be called alone to overwrite
    // this one field after injection.
    instance.gencatPush = gencatPush;
  }

  public static void injectConfigurationViewModel(HomeFragment instance,
      ConfigurationViewModel configurationViewModel) {
    // This is the last setter. injectMembers calls the setters in the same order they appear in
    // this class, after the tracker.
    instance.configurationViewModel = configurationViewModel;
  }
}
