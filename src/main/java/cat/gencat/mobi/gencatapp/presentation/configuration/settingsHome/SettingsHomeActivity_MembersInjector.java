/*
 * Fills the injectable fields of a SettingsHomeActivity from five Providers. injectMembers asks
 * each provider for a value once. It passes the onboarding view model and the tracker to
 * GeneralActivity_MembersInjector's static setters and the other three to this class's own
 * setters, each of which assigns one activity field.
 */
package cat.gencat.mobi.gencatapp.presentation.configuration.settingsHome;

import cat.gencat.mobi.analyticslibrary.piwiktracker.PiwikAnalyticsTracker;
import cat.gencat.mobi.gencatapp.presentation.configuration.ConfigurationViewModel;
import cat.gencat.mobi.gencatapp.presentation.general.GeneralActivity_MembersInjector;
import cat.gencat.mobi.gencatapp.presentation.home.HomeViewModel;
import cat.gencat.mobi.gencatapp.presentation.onboarding.OnboardingViewModel;
import cat.gencat.mobi.gencatapp.presentation.utils.ApplicationUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsHomeActivity_MembersInjector implements MembersInjector<SettingsHomeActivity> {
  /**
   * Each provider is kept for the injector's life and queried on every injectMembers call, so each
   * activity gets whatever the binding hands out on that get.
   */
  private final Provider<OnboardingViewModel> onBoardingViewModelProvider;

  private final Provider<PiwikAnalyticsTracker> trackerProvider;

  private final Provider<ApplicationUtils> applicationUtilsProvider;

  private final Provider<ConfigurationViewModel> configurationViewModelProvider;

  private final Provider<HomeViewModel> homeViewModelProvider;

  public SettingsHomeActivity_MembersInjector(
      Provider<OnboardingViewModel> onBoardingViewModelProvider,
      Provider<PiwikAnalyticsTracker> trackerProvider,
      Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<ConfigurationViewModel> configurationViewModelProvider,
      Provider<HomeViewModel> homeViewModelProvider) {
    this.onBoardingViewModelProvider = onBoardingViewModelProvider;
    this.trackerProvider = trackerProvider;
    this.applicationUtilsProvider = applicationUtilsProvider;
    this.configurationViewModelProvider = configurationViewModelProvider;
    this.homeViewModelProvider = homeViewModelProvider;
  }

  /**
   * Returns a new injector on each call with no caching, passing its five arguments to the
   * constructor in the same order.
   */
  public static MembersInjector<SettingsHomeActivity> create(
      Provider<OnboardingViewModel> onBoardingViewModelProvider,
      Provider<PiwikAnalyticsTracker> trackerProvider,
      Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<ConfigurationViewModel> configurationViewModelProvider,
      Provider<HomeViewModel> homeViewModelProvider) {
    return new SettingsHomeActivity_MembersInjector(onBoardingViewModelProvider, trackerProvider, applicationUtilsProvider, configurationViewModelProvider, homeViewModelProvider);
  }

  @Override
  public void injectMembers(SettingsHomeActivity instance) {
    // The order is fixed; a get that throws leaves every later field, down to homeViewModel,
    // unset.
    GeneralActivity_MembersInjector.injectOnBoardingViewModel(instance, onBoardingViewModelProvider.get());
        GeneralActivity_MembersInjector.injectTracker(instance, trackerProvider.get());
        injectApplicationUtils(instance, applicationUtilsProvider.get());
        injectConfigurationViewModel(instance, configurationViewModelProvider.get());
        injectHomeViewModel(instance, homeViewModelProvider.get());
  }

  /**
   * The activity's applicationUtils field is written from another class, so it must be visible at
   * package level or wider.
   */
  public static void injectApplicationUtils(SettingsHomeActivity instance,
      ApplicationUtils applicationUtils) {
    instance.applicationUtils = applicationUtils;
  }

  public static void injectConfigurationViewModel(SettingsHomeActivity instance,
      ConfigurationViewModel configurationViewModel) {
    instance.configurationViewModel = configurationViewModel;
  }

  /**
   * Assigns the field as given, with no null check; because the method is static and takes the
   * value directly, a caller can set homeViewModel alone without any provider.
   */
  public static void injectHomeViewModel(SettingsHomeActivity instance,
      HomeViewModel homeViewModel) {
    instance.homeViewModel = homeViewModel;
  }
}
