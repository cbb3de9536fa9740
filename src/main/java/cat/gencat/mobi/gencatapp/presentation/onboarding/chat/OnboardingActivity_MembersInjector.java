/*
 * Fills the injectable fields of an OnboardingActivity from five providers. injectMembers hands
 * the onboarding view model and analytics tracker to the static helpers of
 * GeneralActivity_MembersInjector. It then sets the activity's own onboardingViewModel,
 * applicationUtils and gencatPush fields through this class's static setters. Two separate
 * providers supply an OnboardingViewModel, one for the common field and one for the activity's own
 * field, so whether both fields hold the same object depends on how those providers are bound.
 */
package cat.gencat.mobi.gencatapp.presentation.onboarding.chat;

import cat.gencat.business.pushlibrary.GencatPush;
import cat.gencat.mobi.analyticslibrary.piwiktracker.PiwikAnalyticsTracker;
import cat.gencat.mobi.gencatapp.presentation.general.GeneralActivity_MembersInjector;
import cat.gencat.mobi.gencatapp.presentation.onboarding.OnboardingViewModel;
import cat.gencat.mobi.gencatapp.presentation.utils.ApplicationUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector
    implements MembersInjector<OnboardingActivity> {
  private final Provider<OnboardingViewModel> onBoardingViewModelProvider;

  private final Provider<PiwikAnalyticsTracker> trackerProvider;

  /**
   * Differs from the provider above only in letter case; this one feeds the activity's own
   * onboardingViewModel field.
   */
  private final Provider<OnboardingViewModel> onboardingViewModelProvider;

  private final Provider<ApplicationUtils> applicationUtilsProvider;

  private final Provider<GencatPush> gencatPushProvider;

  /**
   * The first and third parameters share the type Provider<OnboardingViewModel>, so swapping them
   * would still compile and would silently route each provider to the other field.
   */
  public OnboardingActivity_MembersInjector(
      Provider<OnboardingViewModel> onBoardingViewModelProvider,
      Provider<PiwikAnalyticsTracker> trackerProvider,
      Provider<OnboardingViewModel> onboardingViewModelProvider,
      Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<GencatPush> gencatPushProvider) {
    this.onBoardingViewModelProvider = onBoardingViewModelProvider;
    this.trackerProvider = trackerProvider;
    this.onboardingViewModelProvider = onboardingViewModelProvider;
    this.applicationUtilsProvider = applicationUtilsProvider;
    this.gencatPushProvider = gencatPushProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<OnboardingViewModel> onBoardingViewModelProvider,
      Provider<PiwikAnalyticsTracker> trackerProvider,
      Provider<OnboardingViewModel> onboardingViewModelProvider,
      Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<GencatPush> gencatPushProvider) {
    return new OnboardingActivity_MembersInjector(onBoardingViewModelProvider, trackerProvider, onboardingViewModelProvider, applicationUtilsProvider, gencatPushProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // The common fields are filled first through the shared helpers, then the activity-specific
    // ones below.
    GeneralActivity_MembersInjector.injectOnBoardingViewModel(instance, onBoardingViewModelProvider.get());
    GeneralActivity_MembersInjector.injectTracker(instance, trackerProvider.get());
    // A second get() call on a different provider; it yields the same view model as the line above
    // only if both providers share one binding.
    injectOnboardingViewModel(instance, onboardingViewModelProvider.get());
    injectApplicationUtils(instance, applicationUtilsProvider.get());
    injectGencatPush(instance, gencatPushProvider.get());
  }

  public static void injectOnboardingViewModel(OnboardingActivity instance,
      OnboardingViewModel onboardingViewModel) {
    instance.onboardingViewModel = onboardingViewModel;
  }

  public static void injectApplicationUtils(OnboardingActivity instance,
      ApplicationUtils applicationUtils) {
    instance.applicationUtils = applicationUtils;
  }

  /**
   * Like the other setters, it writes the field directly, so the field must be visible to this
   * class and cannot be private.
   */
  public static void injectGencatPush(OnboardingActivity instance, GencatPush gencatPush) {
    instance.gencatPush = gencatPush;
  }
}
