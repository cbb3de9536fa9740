/*
 * Supplies DownloadPromotionsInteractor objects to Dagger from two Providers, one for
 * PromotionsRepo and one for PromotionsMapper. get resolves both and forwards them to newInstance,
 * which passes them to the constructor in that same order.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.promotions;

import cat.gencat.mobi.gencatapp.domain.business.promotions.PromotionsRepo;
import cat.gencat.mobi.gencatapp.domain.mapper.PromotionsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadPromotionsInteractor_Factory implements Factory<DownloadPromotionsInteractor> {
  private final Provider<PromotionsRepo> promotionsRepoProvider;

  private final Provider<PromotionsMapper> promotionsMapperProvider;

  public DownloadPromotionsInteractor_Factory(Provider<PromotionsRepo> promotionsRepoProvider,
      Provider<PromotionsMapper> promotionsMapperProvider) {
    this.promotionsRepoProvider = promotionsRepoProvider;
    this.promotionsMapperProvider = promotionsMapperProvider;
  }

  @Override
  public DownloadPromotionsInteractor get() {
    // The repo is resolved before the mapper, and both are fetched afresh on each call, so every
    // call builds a new interactor.
    return newInstance(promotionsRepoProvider.get(), promotionsMapperProvider.get());
  }

  public static DownloadPromotionsInteractor_Factory create(
      Provider<PromotionsRepo> promotionsRepoProvider,
      Provider<PromotionsMapper> promotionsMapperProvider) {
    return new DownloadPromotionsInteractor_Factory(promotionsRepoProvider, promotionsMapperProvider);
  }

  /**
   * Takes already-resolved dependencies, so callers holding plain instances can build one without
   * Providers.
   */
  public static DownloadPromotionsInteractor newInstance(PromotionsRepo promotionsRepo,
      PromotionsMapper promotionsMapper) {
    return new DownloadPromotionsInteractor(promotionsRepo, promotionsMapper);
  }
}
