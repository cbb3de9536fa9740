/*
 * Fills the dependency fields of an already constructed OverviewActivity from four javax.inject
 * providers. The OnboardingViewModel and PiwikAnalyticsTracker values go to static setters of
 * GeneralActivity_MembersInjector. The language interactor and GencatPush are written by the
 * static setters below. injectMembers calls get() once on each provider and assigns the result, so
 * it must run before any code reads those fields.
 */
package cat.gencat.mobi.gencatapp.presentation.overview;

import cat.gencat.business.pushlibrary.GencatPush;
import cat.gencat.mobi.analyticslibrary.piwiktracker.PiwikAnalyticsTracker;
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.GetLanguageInteractor;
import cat.gencat.mobi.gencatapp.presentation.general.GeneralActivity_MembersInjector;
import cat.gencat.mobi.gencatapp.presentation.onboarding.OnboardingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverviewActivity_MembersInjector implements MembersInjector<OverviewActivity> {
  /**
   * Providers are stored unresolved; nothing is fetched until injectMembers runs.
   */
  private final Provider<OnboardingViewModel> onBoardingViewModelProvider;

  private final Provider<PiwikAnalyticsTracker> trackerProvider;

  private final Provider<GetLanguageInteractor> getLanguageInteractorProvider;

  private final Provider<GencatPush> gencatPushProvider;

  public OverviewActivity_MembersInjector(
      Provider<OnboardingViewModel> onBoardingViewModelProvider,
      Provider<PiwikAnalyticsTracker> trackerProvider,
      Provider<GetLanguageInteractor> getLanguageInteractorProvider,
      Provider<GencatPush> gencatPushProvider) {
    this.onBoardingViewModelProvider = onBoardingViewModelProvider;
    this.trackerProvider = trackerProvider;
    this.getLanguageInteractorProvider = getLanguageInteractorProvider;
    this.gencatPushProvider = gencatPushProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order; it
   * resolves nothing.
   */
  public static MembersInjector<OverviewActivity> create(Provider<OnboardingViewModel> onBoardingViewModelProvider, Provider<PiwikAnalyticsTracker> trackerProvider, Provider<GetLanguageInteractor> getLanguageInteractorProvider, Provider<GencatPush> gencatPushProvider) {
    return new OverviewActivity_MembersInjector(onBoardingViewModelProvider, trackerProvider, getLanguageInteractorProvider, gencatPushProvider);
  }

  @Override
  public void injectMembers(OverviewActivity instance) {
    // These two values go through the GeneralActivity_MembersInjector setters rather than local
    // ones.
    GeneralActivity_MembersInjector.injectOnBoardingViewModel(instance, onBoardingViewModelProvider.get());
    GeneralActivity_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectGetLanguageInteractor(instance, getLanguageInteractorProvider.get());
    injectGencatPush(instance, gencatPushProvider.get());
  }

  /**
   * Static, so one field can be set without any provider; it assigns whatever value it is given,
   * null included.
   */
  public static void injectGetLanguageInteractor(OverviewActivity instance,
      GetLanguageInteractor getLanguageInteractor) {
    instance.getLanguageInteractor = getLanguageInteractor;
  }

  public static void injectGencatPush(OverviewActivity instance, GencatPush gencatPush) {
    instance.gencatPush = gencatPush;
  }
}
