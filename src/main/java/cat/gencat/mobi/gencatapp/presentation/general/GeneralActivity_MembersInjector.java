/*
 * Supplies a GeneralActivity with its onboarding view model and analytics tracker. Dagger builds
 * the injector through create with one provider per field, and injectMembers draws a value from
 * each provider and writes it straight into the activity's fields.
 */
package cat.gencat.mobi.gencatapp.presentation.general;

import cat.gencat.mobi.analyticslibrary.piwiktracker.PiwikAnalyticsTracker;
import cat.gencat.mobi.gencatapp.presentation.onboarding.OnboardingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralActivity_MembersInjector implements MembersInjector<GeneralActivity> {
  private final Provider<OnboardingViewModel> onBoardingViewModelProvider;

  private final Provider<PiwikAnalyticsTracker> trackerProvider;

  public GeneralActivity_MembersInjector(Provider<OnboardingViewModel> onBoardingViewModelProvider,
      Provider<PiwikAnalyticsTracker> trackerProvider) {
    this.onBoardingViewModelProvider = onBoardingViewModelProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<GeneralActivity> create(
      Provider<OnboardingViewModel> onBoardingViewModelProvider,
      Provider<PiwikAnalyticsTracker> trackerProvider) {
    return new GeneralActivity_MembersInjector(onBoardingViewModelProvider, trackerProvider);
  }

  @Override
  public void injectMembers(GeneralActivity instance) {
    // Both providers are asked again on each call. The view model is set before the tracker, so if
    // a provider throws, the tracker stays unset.
    injectOnBoardingViewModel(instance, onBoardingViewModelProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectOnBoardingViewModel(GeneralActivity instance,
      OnboardingViewModel onBoardingViewModel) {
    // This is a direct field write, so onBoardingViewModel must be visible from this package and
    // cannot be private in GeneralActivity.
    instance.onBoardingViewModel = onBoardingViewModel;
  }

  public static void injectTracker(GeneralActivity instance, PiwikAnalyticsTracker tracker) {
    instance.tracker = tracker;
  }
}
