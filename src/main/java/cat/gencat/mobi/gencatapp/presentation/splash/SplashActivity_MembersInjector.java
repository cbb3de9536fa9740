/*
 * Fills seven dependency fields of an already constructed SplashActivity from javax.inject
 * providers. injectMembers resolves each provider once per call and assigns the result. The first
 * two values go through the static setters of GeneralActivity_MembersInjector; the other five go
 * through the static setters below, which write the activity's fields directly. Each static setter
 * can also be called alone to set one field without a provider.
 */
package cat.gencat.mobi.gencatapp.presentation.splash;

import cat.gencat.business.pushlibrary.GencatPush;
import cat.gencat.mobi.analyticslibrary.piwiktracker.PiwikAnalyticsTracker;
import cat.gencat.mobi.gencatapp.data.api.GencatServicesApi;
import cat.gencat.mobi.gencatapp.presentation.general.GeneralActivity_MembersInjector;
import cat.gencat.mobi.gencatapp.presentation.legaladvise.LegalAdviceCompletedViewModel;
import cat.gencat.mobi.gencatapp.presentation.onboarding.OnboardingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Feeds the setter in GeneralActivity_MembersInjector, and is a separate provider from
   * onboardingViewModelProvider below even though both supply OnboardingViewModel.
   */
  private final Provider<OnboardingViewModel> onBoardingViewModelProvider;

  private final Provider<PiwikAnalyticsTracker> trackerProvider;

  private final Provider<LegalAdviceCompletedViewModel> legalAdviceCompletedViewModelProvider;

  private final Provider<GencatServicesApi> gencatServiceApiProvider;

  private final Provider<SplashViewModel> splashViewModelProvider;

  private final Provider<GencatPush> gencatPushProvider;

  /**
   * Second OnboardingViewModel provider, used for the activity's own onboardingViewModel field.
   * get() is called on each provider separately, so whether this field and the one set through the
   * shared helper refer to the same object depends on what the two providers return.
   */
  private final Provider<OnboardingViewModel> onboardingViewModelProvider;

  /**
   * Arguments are stored in the order given. The two OnboardingViewModel parameters share a type,
   * so swapping them would still compile but would send each provider to the other field.
   */
  public SplashActivity_MembersInjector(
      Provider<OnboardingViewModel> onBoardingViewModelProvider,
      Provider<PiwikAnalyticsTracker> trackerProvider,
      Provider<LegalAdviceCompletedViewModel> legalAdviceCompletedViewModelProvider,
      Provider<GencatServicesApi> gencatServiceApiProvider,
      Provider<SplashViewModel> splashViewModelProvider,
      Provider<GencatPush> gencatPushProvider,
      Provider<OnboardingViewModel> onboardingViewModelProvider) {
    this.onBoardingViewModelProvider = onBoardingViewModelProvider;
    this.trackerProvider = trackerProvider;
    this.legalAdviceCompletedViewModelProvider = legalAdviceCompletedViewModelProvider;
    this.gencatServiceApiProvider = gencatServiceApiProvider;
    this.splashViewModelProvider = splashViewModelProvider;
    this.gencatPushProvider = gencatPushProvider;
    this.onboardingViewModelProvider = onboardingViewModelProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<OnboardingViewModel> onBoardingViewModelProvider, Provider<PiwikAnalyticsTracker> trackerProvider, Provider<LegalAdviceCompletedViewModel> legalAdviceCompletedViewModelProvider, Provider<GencatServicesApi> gencatServiceApiProvider, Provider<SplashViewModel> splashViewModelProvider, Provider<GencatPush> gencatPushProvider, Provider<OnboardingViewModel> onboardingViewModelProvider) {
    return new SplashActivity_MembersInjector(onBoardingViewModelProvider, trackerProvider, legalAdviceCompletedViewModelProvider, gencatServiceApiProvider, splashViewModelProvider, gencatPushProvider, onboardingViewModelProvider);
  }

  /**
   * The seven get() calls run in the order listed, once each per call to this method.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    GeneralActivity_MembersInjector.injectOnBoardingViewModel(instance, onBoardingViewModelProvider.get());
    GeneralActivity_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectLegalAdviceCompletedViewModel(instance, legalAdviceCompletedViewModelProvider.get());
    injectGencatServiceApi(instance, gencatServiceApiProvider.get());
    injectSplashViewModel(instance, splashViewModelProvider.get());
    injectGencatPush(instance, gencatPushProvider.get());
    injectOnboardingViewModel(instance, onboardingViewModelProvider.get());
  }

  public static void injectLegalAdviceCompletedViewModel(SplashActivity instance,
      LegalAdviceCompletedViewModel legalAdviceCompletedViewModel) {
    instance.legalAdviceCompletedViewModel = legalAdviceCompletedViewModel;
  }

  public static void injectGencatServiceApi(SplashActivity instance,
      GencatServicesApi gencatServiceApi) {
    instance.gencatServiceApi = gencatServiceApi;
  }

  public static void injectSplashViewModel(SplashActivity instance,
      SplashViewModel splashViewModel) {
    instance.splashViewModel = splashViewModel;
  }

  public static void injectGencatPush(SplashActivity instance, GencatPush gencatPush) {
    instance.gencatPush = gencatPush;
  }

  /**
   * Distinct from injectOnBoardingViewModel in GeneralActivity_MembersInjector, whose name differs
   * only in case.
   */
  public static void injectOnboardingViewModel(SplashActivity instance,
      OnboardingViewModel onboardingViewModel) {
    instance.onboardingViewModel = onboardingViewModel;
  }
}
