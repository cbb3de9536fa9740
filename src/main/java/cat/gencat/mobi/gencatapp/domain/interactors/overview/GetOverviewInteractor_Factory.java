/*
 * Supplies GetOverviewInteractor objects to Dagger: get pulls an OverviewRepo from the stored
 * Provider and hands it to newInstance, which calls the constructor.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.overview;

import cat.gencat.mobi.gencatapp.domain.business.overview.OverviewRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOverviewInteractor_Factory implements Factory<GetOverviewInteractor> {
  private final Provider<OverviewRepo> overviewRepoProvider;

  public GetOverviewInteractor_Factory(Provider<OverviewRepo> overviewRepoProvider) {
    this.overviewRepoProvider = overviewRepoProvider;
  }

  @Override
  public GetOverviewInteractor get() {
    // A new interactor is built on every call and nothing here caches it, so any sharing depends
    // on the surrounding binding scope.
    return newInstance(overviewRepoProvider.get());
  }

  public static GetOverviewInteractor_Factory create(Provider<OverviewRepo> overviewRepoProvider) {
    return new GetOverviewInteractor_Factory(overviewRepoProvider);
  }

  public static GetOverviewInteractor newInstance(OverviewRepo overviewRepo) {
    return new GetOverviewInteractor(overviewRepo);
  }
}
