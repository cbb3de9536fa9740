/*
 * Supplies SaveOverviewInteractor objects to Dagger by drawing an OverviewRepo from the stored
 * Provider on each get and passing it to the static newInstance constructor wrapper.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.overview;

import cat.gencat.mobi.gencatapp.domain.business.overview.OverviewRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveOverviewInteractor_Factory implements Factory<SaveOverviewInteractor> {
  private final Provider<OverviewRepo> overviewRepoProvider;

  public SaveOverviewInteractor_Factory(Provider<OverviewRepo> overviewRepoProvider) {
    this.overviewRepoProvider = overviewRepoProvider;
  }

  @Override
  public SaveOverviewInteractor get() {
    return newInstance(overviewRepoProvider.get());
  }

  /**
   * Static entry point that wraps the repo Provider; it is not memoised, so each call returns a
   * separate factory.
   */
  public static SaveOverviewInteractor_Factory create(Provider<OverviewRepo> overviewRepoProvider) {
    return new SaveOverviewInteractor_Factory(overviewRepoProvider);
  }

  public static SaveOverviewInteractor newInstance(OverviewRepo overviewRepo) {
    return new SaveOverviewInteractor(overviewRepo);
  }
}
