/*
 * Fills the injectable fields of a GCWebViewActivity. The factory keeps three providers, and
 * injectMembers takes one value from each and writes it into the activity. The onboarding view
 * model and analytics tracker go through the static helpers of GeneralActivity_MembersInjector, so
 * those two fields are filled the same way for every activity that uses those helpers. Only the
 * shared-preferences field is written by this class itself.
 */
package cat.gencat.mobi.gencatapp.presentation.main;

import cat.gencat.mobi.analyticslibrary.piwiktracker.PiwikAnalyticsTracker;
import cat.gencat.mobi.gencatapp.data.storage.GencatSharedPreferences;
import cat.gencat.mobi.gencatapp.presentation.general.GeneralActivity_MembersInjector;
import cat.gencat.mobi.gencatapp.presentation.onboarding.OnboardingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GCWebViewActivity_MembersInjector
    implements MembersInjector<GCWebViewActivity> {
  private final Provider<OnboardingViewModel> onBoardingViewModelProvider;

  private final Provider<PiwikAnalyticsTracker> trackerProvider;

  private final Provider<GencatSharedPreferences> gencatSharedPreferencesProvider;

  public GCWebViewActivity_MembersInjector(
      Provider<OnboardingViewModel> onBoardingViewModelProvider,
      Provider<PiwikAnalyticsTracker> trackerProvider,
      Provider<GencatSharedPreferences> gencatSharedPreferencesProvider) {
    this.onBoardingViewModelProvider = onBoardingViewModelProvider;
    this.trackerProvider = trackerProvider;
    this.gencatSharedPreferencesProvider = gencatSharedPreferencesProvider;
  }

  public static MembersInjector<GCWebViewActivity> create(
      Provider<OnboardingViewModel> onBoardingViewModelProvider,
      Provider<PiwikAnalyticsTracker> trackerProvider,
      Provider<GencatSharedPreferences> gencatSharedPreferencesProvider) {
    return new GCWebViewActivity_MembersInjector(onBoardingViewModelProvider, trackerProvider, gencatSharedPreferencesProvider);
  }

  /**
   * The providers are queried again on each call, so injecting the same activity twice may hand it
   * new objects, depending on how each provider is bound.
   */
  @Override
  public void injectMembers(GCWebViewActivity instance) {
    // The two common fields are filled before the activity's own field, so all three are set once
    // this method returns.
    GeneralActivity_MembersInjector.injectOnBoardingViewModel(instance, onBoardingViewModelProvider.get());
    GeneralActivity_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectGencatSharedPreferences(instance, gencatSharedPreferencesProvider.get());
  }

  /**
   * Static so the preferences field can be set without a factory instance; the direct field write
   * means the field cannot be private.
   */
  public static void injectGencatSharedPreferences(GCWebViewActivity instance,
      GencatSharedPreferences gencatSharedPreferences) {
    instance.gencatSharedPreferences = gencatSharedPreferences;
  }
}
