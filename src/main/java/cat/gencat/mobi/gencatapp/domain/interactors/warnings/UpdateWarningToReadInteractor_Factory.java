/*
 * Supplies UpdateWarningToReadInteractor objects to Dagger from a WarningsRepo Provider; get
 * resolves the repo at call time and newInstance invokes the constructor with it.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.warnings;

import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateWarningToReadInteractor_Factory implements Factory<UpdateWarningToReadInteractor> {
  private final Provider<WarningsRepo> warningsRepoProvider;

  public UpdateWarningToReadInteractor_Factory(
      Provider<WarningsRepo> warningsRepoProvider) {
    this.warningsRepoProvider = warningsRepoProvider;
  }

  @Override
  public UpdateWarningToReadInteractor get() {
    return newInstance(warningsRepoProvider.get());
  }

  /**
   * Wraps the Provider without resolving it, so the repo is requested only when get is called on
   * the returned factory.
   */
  public static UpdateWarningToReadInteractor_Factory create(
      Provider<WarningsRepo> warningsRepoProvider) {
    return new UpdateWarningToReadInteractor_Factory(warningsRepoProvider);
  }

  public static UpdateWarningToReadInteractor newInstance(WarningsRepo warningsRepo) {
    return new UpdateWarningToReadInteractor(warningsRepo);
  }
}
