/*
 * Supplies RemoveWarningInteractor objects to Dagger by resolving a WarningsRepo from the held
 * Provider inside get and forwarding it to the static newInstance wrapper.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.warnings;

import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveWarningInteractor_Factory implements Factory<RemoveWarningInteractor> {
  private final Provider<WarningsRepo> warningsRepoProvider;

  public RemoveWarningInteractor_Factory(Provider<WarningsRepo> warningsRepoProvider) {
    this.warningsRepoProvider = warningsRepoProvider;
  }

  @Override
  public RemoveWarningInteractor get() {
    return newInstance(warningsRepoProvider.get());
  }

  /**
   * Returns a new factory around the given Provider on each call; the Provider is stored, not
   * queried, until get runs.
   */
  public static RemoveWarningInteractor_Factory create(
      Provider<WarningsRepo> warningsRepoProvider) {
    return new RemoveWarningInteractor_Factory(warningsRepoProvider);
  }

  public static RemoveWarningInteractor newInstance(WarningsRepo warningsRepo) {
    return new RemoveWarningInteractor(warningsRepo);
  }
}
