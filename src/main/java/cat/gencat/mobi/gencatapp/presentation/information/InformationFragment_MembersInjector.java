/*
 * Fills the injectable fields of an InformationFragment from four providers: an analytics tracker,
 * InformationLaunchers, InformationCallUtils and GencatPush. injectMembers calls get() on every
 * provider each time it runs. It stores the tracker through GeneralFragment_MembersInjector,
 * because that field belongs to the parent type, and then writes the fragment's own three fields
 * in constructor order. The static inject methods are single field assignments. Other code can
 * call them directly to set or replace one dependency without touching the rest.
 */
package cat.gencat.mobi.gencatapp.presentation.information;

import cat.gencat.business.pushlibrary.GencatPush;
import cat.gencat.mobi.analyticslibrary.piwiktracker.PiwikAnalyticsTracker;
import cat.gencat.mobi.gencatapp.presentation.general.GeneralFragment_MembersInjector;
import cat.gencat.mobi.gencatapp.presentation.utils.InformationCallUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationFragment_MembersInjector implements MembersInjector<InformationFragment> {
  private final Provider<PiwikAnalyticsTracker> trackerProvider;

  private final Provider<InformationLaunchers> informationLaunchersProvider;

  private final Provider<InformationCallUtils> informationCallUtilsProvider;

  private final Provider<GencatPush> gencatPushProvider;

  public InformationFragment_MembersInjector(Provider<PiwikAnalyticsTracker> trackerProvider,
      Provider<InformationLaunchers> informationLaunchersProvider,
      Provider<InformationCallUtils> informationCallUtilsProvider,
      Provider<GencatPush> gencatPushProvider) {
    // A null provider is accepted here. It only fails, with a NullPointerException, when
    // injectMembers calls get() on it.
    this.trackerProvider = trackerProvider;
    this.informationLaunchersProvider = informationLaunchersProvider;
    this.informationCallUtilsProvider = informationCallUtilsProvider;
    this.gencatPushProvider = gencatPushProvider;
  }

  public static MembersInjector<InformationFragment> create(
      Provider<PiwikAnalyticsTracker> trackerProvider,
      Provider<InformationLaunchers> informationLaunchersProvider,
      Provider<InformationCallUtils> informationCallUtilsProvider,
      Provider<GencatPush> gencatPushProvider) {
    return new InformationFragment_MembersInjector(trackerProvider, informationLaunchersProvider, informationCallUtilsProvider, gencatPushProvider);
  }

  @Override
  public void injectMembers(InformationFragment instance) {
    // The inherited tracker is set before the fragment's own fields. A failure in a later get()
    // leaves the earlier fields assigned.
    GeneralFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectInformationLaunchers(instance, informationLaunchersProvider.get());
    injectInformationCallUtils(instance, informationCallUtilsProvider.get());
    injectGencatPush(instance, gencatPushProvider.get());
  }

  public static void injectInformationLaunchers(InformationFragment instance,
      InformationLaunchers informationLaunchers) {
    instance.informationLaunchers = informationLaunchers;
  }

  public static void injectInformationCallUtils(InformationFragment instance,
      InformationCallUtils informationCallUtils) {
    instance.informationCallUtils = informationCallUtils;
  }

  public static void injectGencatPush(InformationFragment instance, GencatPush gencatPush) {
    // Plain field write with no checks. Calling it again simply overwrites the previous
    // GencatPush.
    instance.gencatPush = gencatPush;
  }
}
