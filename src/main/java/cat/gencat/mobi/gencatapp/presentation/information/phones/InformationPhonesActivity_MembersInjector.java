/*
 * Fills the injectable fields of an InformationPhonesActivity from four providers. injectMembers
 * first sets the two fields the activity inherits, the onboarding view model and the tracker,
 * through GeneralActivity_MembersInjector, then its own InformationLaunchers and ApplicationUtils.
 * Every call to injectMembers asks each provider again, so the objects it receives depend on how
 * those providers are scoped. The injector itself holds only the providers and keeps no
 * per-activity state, so one instance can be reused across activities.
 */
package cat.gencat.mobi.gencatapp.presentation.information.phones;

import cat.gencat.mobi.analyticslibrary.piwiktracker.PiwikAnalyticsTracker;
import cat.gencat.mobi.gencatapp.presentation.general.GeneralActivity_MembersInjector;
import cat.gencat.mobi.gencatapp.presentation.information.InformationLaunchers;
import cat.gencat.mobi.gencatapp.presentation.onboarding.OnboardingViewModel;
import cat.gencat.mobi.gencatapp.presentation.utils.ApplicationUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationPhonesActivity_MembersInjector implements MembersInjector<InformationPhonesActivity> {
  private final Provider<OnboardingViewModel> onBoardingViewModelProvider;

  private final Provider<PiwikAnalyticsTracker> trackerProvider;

  private final Provider<InformationLaunchers> informationLaunchersProvider;

  private final Provider<ApplicationUtils> applicationUtilsProvider;

  public InformationPhonesActivity_MembersInjector(
      Provider<OnboardingViewModel> onBoardingViewModelProvider,
      Provider<PiwikAnalyticsTracker> trackerProvider,
      Provider<InformationLaunchers> informationLaunchersProvider,
      Provider<ApplicationUtils> applicationUtilsProvider) {
    // The fields keep the constructor's parameter order, which create mirrors. Callers must pass
    // providers in that same order, because the first two parameters feed inherited fields.
    this.onBoardingViewModelProvider = onBoardingViewModelProvider;
    this.trackerProvider = trackerProvider;
    this.informationLaunchersProvider = informationLaunchersProvider;
    this.applicationUtilsProvider = applicationUtilsProvider;
  }

  public static MembersInjector<InformationPhonesActivity> create(
      Provider<OnboardingViewModel> onBoardingViewModelProvider,
      Provider<PiwikAnalyticsTracker> trackerProvider,
      Provider<InformationLaunchers> informationLaunchersProvider,
      Provider<ApplicationUtils> applicationUtilsProvider) {
    return new InformationPhonesActivity_MembersInjector(onBoardingViewModelProvider, trackerProvider, informationLaunchersProvider, applicationUtilsProvider);
  }

  @Override
  public void injectMembers(InformationPhonesActivity instance) {
    // The inherited fields come first, onboarding view model then tracker. If the tracker provider
    // throws, the onboarding view model is already set and the two own fields below are not.
    GeneralActivity_MembersInjector.injectOnBoardingViewModel(instance, onBoardingViewModelProvider.get());
    GeneralActivity_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectInformationLaunchers(instance, informationLaunchersProvider.get());
    injectApplicationUtils(instance, applicationUtilsProvider.get());
  }

  public static void injectInformationLaunchers(InformationPhonesActivity instance,
      InformationLaunchers informationLaunchers) {
    instance.informationLaunchers = informationLaunchers;
  }

  /**
   * Writes the field directly, so applicationUtils must be visible from this package. A null
   * argument is stored as null.
   */
  public static void injectApplicationUtils(InformationPhonesActivity instance,
      ApplicationUtils applicationUtils) {
    instance.applicationUtils = applicationUtils;
  }
}
