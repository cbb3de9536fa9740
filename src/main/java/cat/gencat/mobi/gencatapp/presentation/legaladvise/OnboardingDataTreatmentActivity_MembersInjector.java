/*
 * Fills the eight injectable fields of an OnboardingDataTreatmentActivity. The inherited
 * onboarding view model and tracker are set through GeneralActivity_MembersInjector. Then come the
 * activity's own fields: the onboarding privacy tracker, two legal advice view models, a second
 * onboarding view model, ApplicationUtils and the configuration view model. injectMembers calls
 * get() once on every provider each time it runs and writes the results in constructor order. Two
 * separate OnboardingViewModel providers are kept because the parent field onBoardingViewModel and
 * the activity's field onboardingViewModel are distinct. Whether they end up holding the same
 * object depends only on the providers passed in.
 */
package cat.gencat.mobi.gencatapp.presentation.legaladvise;

import cat.gencat.mobi.analyticslibrary.piwiktracker.PiwikAnalyticsTracker;
import cat.gencat.mobi.gencatapp.presentation.analytics.onboarding.OnBoardingRgpdTracker;
import cat.gencat.mobi.gencatapp.presentation.configuration.ConfigurationViewModel;
import cat.gencat.mobi.gencatapp.presentation.general.GeneralActivity_MembersInjector;
import cat.gencat.mobi.gencatapp.presentation.onboarding.OnboardingViewModel;
import cat.gencat.mobi.gencatapp.presentation.utils.ApplicationUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingDataTreatmentActivity_MembersInjector implements MembersInjector<OnboardingDataTreatmentActivity> {
  private final Provider<OnboardingViewModel> onBoardingViewModelProvider;

  private final Provider<PiwikAnalyticsTracker> trackerProvider;

  private final Provider<OnBoardingRgpdTracker> onBoardingRgpdTrackerProvider;

  private final Provider<LegalAdviseViewModel> legalAdviseViewModelProvider;

  private final Provider<LegalAdviceCompletedViewModel> legalAdviceCompletedViewModelProvider;

  /**
   * Feeds the activity's own onboardingViewModel field. onBoardingViewModelProvider above feeds
   * the field of the same type inherited from the parent activity. The two differ only in
   * capitalisation, so keep them apart when reordering arguments.
   */
  private final Provider<OnboardingViewModel> onboardingViewModelProvider;

  private final Provider<ApplicationUtils> applicationUtilsProvider;

  private final Provider<ConfigurationViewModel> configurationViewModelProvider;

  public OnboardingDataTreatmentActivity_MembersInjector(
      Provider<OnboardingViewModel> onBoardingViewModelProvider,
      Provider<PiwikAnalyticsTracker> trackerProvider,
      Provider<OnBoardingRgpdTracker> onBoardingRgpdTrackerProvider,
      Provider<LegalAdviseViewModel> legalAdviseViewModelProvider,
      Provider<LegalAdviceCompletedViewModel> legalAdviceCompletedViewModelProvider,
      Provider<OnboardingViewModel> onboardingViewModelProvider,
      Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<ConfigurationViewModel> configurationViewModelProvider) {
    // Parameter order, shared with create, is the contract. Both OnboardingViewModel parameters
    // have the same type, so swapping the first and sixth compiles but routes each provider into
    // the wrong field.
    this.onBoardingViewModelProvider = onBoardingViewModelProvider;
    this.trackerProvider = trackerProvider;
    this.onBoardingRgpdTrackerProvider = onBoardingRgpdTrackerProvider;
    this.legalAdviseViewModelProvider = legalAdviseViewModelProvider;
    this.legalAdviceCompletedViewModelProvider = legalAdviceCompletedViewModelProvider;
    this.onboardingViewModelProvider = onboardingViewModelProvider;
    this.applicationUtilsProvider = applicationUtilsProvider;
    this.configurationViewModelProvider = configurationViewModelProvider;
  }

  public static MembersInjector<OnboardingDataTreatmentActivity> create(
      Provider<OnboardingViewModel> onBoardingViewModelProvider,
      Provider<PiwikAnalyticsTracker> trackerProvider,
      Provider<OnBoardingRgpdTracker> onBoardingRgpdTrackerProvider,
      Provider<LegalAdviseViewModel> legalAdviseViewModelProvider,
      Provider<LegalAdviceCompletedViewModel> legalAdviceCompletedViewModelProvider,
      Provider<OnboardingViewModel> onboardingViewModelProvider,
      Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<ConfigurationViewModel> configurationViewModelProvider) {
    return new OnboardingDataTreatmentActivity_MembersInjector(onBoardingViewModelProvider, trackerProvider, onBoardingRgpdTrackerProvider, legalAdviseViewModelProvider, legalAdviceCompletedViewModelProvider, onboardingViewModelProvider, applicationUtilsProvider, configurationViewModelProvider);
  }

  @Override
  public void injectMembers(OnboardingDataTreatmentActivity instance) {
    // Parent fields first: the inherited onboarding view model, then the tracker. If a later get()
    // throws, every field written before it stays set and the rest stay unassigned.
    GeneralActivity_MembersInjector.injectOnBoardingViewModel(instance, onBoardingViewModelProvider.get());
    GeneralActivity_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectOnBoardingRgpdTracker(instance, onBoardingRgpdTrackerProvider.get());
    injectLegalAdviseViewModel(instance, legalAdviseViewModelProvider.get());
    injectLegalAdviceCompletedViewModel(instance, legalAdviceCompletedViewModelProvider.get());
    // A second, independent get() for the same type. With an unscoped provider this yields a
    // different object from the one stored above.
    injectOnboardingViewModel(instance, onboardingViewModelProvider.get());
    injectApplicationUtils(instance, applicationUtilsProvider.get());
    injectConfigurationViewModel(instance, configurationViewModelProvider.get());
  }

  public static void injectOnBoardingRgpdTracker(OnboardingDataTreatmentActivity instance,
      OnBoardingRgpdTracker onBoardingRgpdTracker) {
    instance.onBoardingRgpdTracker = onBoardingRgpdTracker;
  }

  public static void injectLegalAdviseViewModel(OnboardingDataTreatmentActivity instance,
      LegalAdviseViewModel legalAdviseViewModel) {
    instance.legalAdviseViewModel = legalAdviseViewModel;
  }

  public static void injectLegalAdviceCompletedViewModel(
      OnboardingDataTreatmentActivity instance,
      LegalAdviceCompletedViewModel legalAdviceCompletedViewModel) {
    instance.legalAdviceCompletedViewModel = legalAdviceCompletedViewModel;
  }

  public static void injectOnboardingViewModel(OnboardingDataTreatmentActivity instance,
      OnboardingViewModel onboardingViewModel) {
    instance.onboardingViewModel = onboardingViewModel;
  }

  public static void injectApplicationUtils(OnboardingDataTreatmentActivity instance,
      ApplicationUtils applicationUtils) {
    instance.applicationUtils = applicationUtils;
  }

  public static void injectConfigurationViewModel(OnboardingDataTreatmentActivity instance,
      ConfigurationViewModel configurationViewModel) {
    // Plain field write with no checks. The configuration view model is assigned last, so it is
    // the final field injectMembers sets.
    instance.configurationViewModel = configurationViewModel;
  }
}
