/*
 * Fills the injectable fields of a HomeHighlightFragment from four Dagger providers. A caller
 * builds one injector through create or the constructor, then calls injectMembers on each
 * fragment. That method asks every provider for a value at that moment and writes the results into
 * the fragment: first the tracker field it inherits, set through GeneralFragment_MembersInjector,
 * then its warnings view model, home view model and main tracker. Each static inject method sets
 * one field and can also be called on its own.
 */
package cat.gencat.mobi.gencatapp.presentation.home.holder.highlights;

import cat.gencat.mobi.analyticslibrary.piwiktracker.PiwikAnalyticsTracker;
import cat.gencat.mobi.gencatapp.presentation.analytics.main.MainTracker;
import cat.gencat.mobi.gencatapp.presentation.general.GeneralFragment_MembersInjector;
import cat.gencat.mobi.gencatapp.presentation.home.HomeViewModel;
import cat.gencat.mobi.gencatapp.presentation.warnings.WarningsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeHighlightFragment_MembersInjector implements MembersInjector<HomeHighlightFragment> {
  /**
   * The providers are kept as given and are not asked for anything here; get() runs only inside
   * injectMembers, so each injection can receive a fresh or a shared object, as the provider
   * decides.
   */
  private final Provider<PiwikAnalyticsTracker> trackerProvider;

  private final Provider<WarningsViewModel> warningViewModelProvider;

  private final Provider<HomeViewModel> homeViewModelProvider;

  private final Provider<MainTracker> mainTrackerProvider;

  public HomeHighlightFragment_MembersInjector(Provider<PiwikAnalyticsTracker> trackerProvider,
      Provider<WarningsViewModel> warningViewModelProvider,
      Provider<HomeViewModel> homeViewModelProvider, Provider<MainTracker> mainTrackerProvider) {
    this.trackerProvider = trackerProvider;
    this.warningViewModelProvider = warningViewModelProvider;
    this.homeViewModelProvider = homeViewModelProvider;
    this.mainTrackerProvider = mainTrackerProvider;
  }

  public static MembersInjector<HomeHighlightFragment> create(
      Provider<PiwikAnalyticsTracker> trackerProvider,
      Provider<WarningsViewModel> warningViewModelProvider,
      Provider<HomeViewModel> homeViewModelProvider, Provider<MainTracker> mainTrackerProvider) {
    return new HomeHighlightFragment_MembersInjector(trackerProvider, warningViewModelProvider, homeViewModelProvider, mainTrackerProvider);
  }

  @Override
  public void injectMembers(HomeHighlightFragment instance) {
    // The inherited tracker is written first. If any get() below throws, the fields already
    // written stay set and the later ones stay unassigned.
    GeneralFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectWarningViewModel(instance, warningViewModelProvider.get());
    injectHomeViewModel(instance, homeViewModelProvider.get());
    injectMainTracker(instance, mainTrackerProvider.get());
  }

  public static void injectWarningViewModel(HomeHighlightFragment instance,
      WarningsViewModel warningViewModel) {
    // Assigns the field directly, so warningViewModel must be visible from this package. The value
    // is stored exactly as passed, null included.
    instance.warningViewModel = warningViewModel;
  }

  public static void injectHomeViewModel(HomeHighlightFragment instance,
      HomeViewModel homeViewModel) {
    instance.homeViewModel = homeViewModel;
  }

  public static void injectMainTracker(HomeHighlightFragment instance, MainTracker mainTracker) {
    instance.mainTracker = mainTracker;
  }
}
