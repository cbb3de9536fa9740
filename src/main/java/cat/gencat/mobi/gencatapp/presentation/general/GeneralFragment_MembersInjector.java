/*
 * Fills the analytics tracker field of a GeneralFragment from a single provider each time
 * injectMembers runs. HomeFragment's injector calls the static injectTracker to set the same
 * inherited field.
 */
package cat.gencat.mobi.gencatapp.presentation.general;

import cat.gencat.mobi.analyticslibrary.piwiktracker.PiwikAnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralFragment_MembersInjector implements MembersInjector<GeneralFragment> {
  private final Provider<PiwikAnalyticsTracker> trackerProvider;

  public GeneralFragment_MembersInjector(Provider<PiwikAnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<GeneralFragment> create(
      Provider<PiwikAnalyticsTracker> trackerProvider) {
    return new GeneralFragment_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(GeneralFragment instance) {
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(GeneralFragment instance, PiwikAnalyticsTracker tracker) {
    // A plain field write with no null check; whatever the provider returned is stored as is.
    instance.tracker = tracker;
  }
}
