/*
 * Fills the injectable fields of a LegalAdviseActivity from four providers. injectMembers sets the
 * inherited onboarding view model and tracker through GeneralActivity_MembersInjector, then the
 * activity's own LegalAdviseViewModel and ApplicationUtils. Each run of injectMembers asks all
 * four providers again. The injector keeps no state of its own beyond these providers, so one
 * instance can serve many activities. The static inject methods assign one field each and can be
 * used to swap a single dependency.
 */
package cat.gencat.mobi.gencatapp.presentation.legaladvise;

import cat.gencat.mobi.analyticslibrary.piwiktracker.PiwikAnalyticsTracker;
import cat.gencat.mobi.gencatapp.presentation.general.GeneralActivity_MembersInjector;
import cat.gencat.mobi.gencatapp.presentation.onboarding.OnboardingViewModel;
import cat.gencat.mobi.gencatapp.presentation.utils.ApplicationUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalAdviseActivity_MembersInjector implements MembersInjector<LegalAdviseActivity> {
  private final Provider<OnboardingViewModel> onBoardingViewModelProvider;

  private final Provider<PiwikAnalyticsTracker> trackerProvider;

  private final Provider<LegalAdviseViewModel> legalAdviseViewModelProvider;

  private final Provider<ApplicationUtils> applicationUtilsProvider;

  public LegalAdviseActivity_MembersInjector(
      Provider<OnboardingViewModel> onBoardingViewModelProvider,
      Provider<PiwikAnalyticsTracker> trackerProvider,
      Provider<LegalAdviseViewModel> legalAdviseViewModelProvider,
      Provider<ApplicationUtils> applicationUtilsProvider) {
    // A null provider is stored without complaint. It only fails with a NullPointerException once
    // injectMembers calls its get().
    this.onBoardingViewModelProvider = onBoardingViewModelProvider;
    this.trackerProvider = trackerProvider;
    this.legalAdviseViewModelProvider = legalAdviseViewModelProvider;
    this.applicationUtilsProvider = applicationUtilsProvider;
  }

  public static MembersInjector<LegalAdviseActivity> create(
      Provider<OnboardingViewModel> onBoardingViewModelProvider,
      Provider<PiwikAnalyticsTracker> trackerProvider,
      Provider<LegalAdviseViewModel> legalAdviseViewModelProvider,
      Provider<ApplicationUtils> applicationUtilsProvider) {
    return new LegalAdviseActivity_MembersInjector(onBoardingViewModelProvider, trackerProvider, legalAdviseViewModelProvider, applicationUtilsProvider);
  }

  @Override
  public void injectMembers(LegalAdviseActivity instance) {
    // The fields inherited from the parent activity type are written before the activity's own. A
    // provider that throws stops the sequence and leaves the remaining fields unassigned.
    GeneralActivity_MembersInjector.injectOnBoardingViewModel(instance, onBoardingViewModelProvider.get());
    GeneralActivity_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectLegalAdviseViewModel(instance, legalAdviseViewModelProvider.get());
    injectApplicationUtils(instance, applicationUtilsProvider.get());
  }

  public static void injectLegalAdviseViewModel(LegalAdviseActivity instance,
      LegalAdviseViewModel legalAdviseViewModel) {
    // Stores the view model as given, null included. Calling it again replaces the earlier value.
    instance.legalAdviseViewModel = legalAdviseViewModel;
  }

  public static void injectApplicationUtils(LegalAdviseActivity instance,
      ApplicationUtils applicationUtils) {
    instance.applicationUtils = applicationUtils;
  }
}
