/*
 * Supplies GetWarningsInteractor objects to Dagger: get takes a WarningsRepo from the stored
 * Provider and passes it to newInstance, which calls the constructor.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.warnings;

import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWarningsInteractor_Factory implements Factory<GetWarningsInteractor> {
  private final Provider<WarningsRepo> warningsRepoProvider;

  public GetWarningsInteractor_Factory(Provider<WarningsRepo> warningsRepoProvider) {
    this.warningsRepoProvider = warningsRepoProvider;
  }

  @Override
  public GetWarningsInteractor get() {
    // Builds a fresh interactor per call; any reuse of the repo comes from the Provider's own
    // binding.
    return newInstance(warningsRepoProvider.get());
  }

  public static GetWarningsInteractor_Factory create(Provider<WarningsRepo> warningsRepoProvider) {
    return new GetWarningsInteractor_Factory(warningsRepoProvider);
  }

  public static GetWarningsInteractor newInstance(WarningsRepo warningsRepo) {
    return new GetWarningsInteractor(warningsRepo);
  }
}
