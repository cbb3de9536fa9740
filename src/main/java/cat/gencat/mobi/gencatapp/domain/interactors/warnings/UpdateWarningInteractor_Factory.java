/*
 * Supplies UpdateWarningInteractor objects to Dagger: get queries the stored WarningsRepo
 * Provider, and the result goes through newInstance to the constructor.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.warnings;

import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateWarningInteractor_Factory implements Factory<UpdateWarningInteractor> {
  private final Provider<WarningsRepo> warningsRepoProvider;

  public UpdateWarningInteractor_Factory(Provider<WarningsRepo> warningsRepoProvider) {
    this.warningsRepoProvider = warningsRepoProvider;
  }

  @Override
  public UpdateWarningInteractor get() {
    // There is no caching here, so each call yields a distinct interactor, while the repo may be
    // shared if its binding is scoped.
    return newInstance(warningsRepoProvider.get());
  }

  public static UpdateWarningInteractor_Factory create(
      Provider<WarningsRepo> warningsRepoProvider) {
    return new UpdateWarningInteractor_Factory(warningsRepoProvider);
  }

  public static UpdateWarningInteractor newInstance(WarningsRepo warningsRepo) {
    return new UpdateWarningInteractor(warningsRepo);
  }
}
