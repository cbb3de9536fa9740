/*
 * Supplies a PromotionsRepo by taking a PromotionsRepoImpl from repoProvider and giving it to
 * ApplicationModule's provide method. The constructor stores the collaborators. get() resolves the
 * implementation and routes the call through the static provide method, which performs the module
 * call and rejects a null result.
 */
package cat.gencat.mobi.gencatapp.di.module;

import cat.gencat.mobi.gencatapp.data.repository.PromotionsRepoImpl;
import cat.gencat.mobi.gencatapp.domain.business.promotions.PromotionsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePromotionsRepo$app_proReleaseFactory implements Factory<PromotionsRepo> {
  private final ApplicationModule module;

  private final Provider<PromotionsRepoImpl> repoProvider;

  public ApplicationModule_ProvidePromotionsRepo$app_proReleaseFactory(ApplicationModule module,
      Provider<PromotionsRepoImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public PromotionsRepo get() {
    // Every call resolves repoProvider and invokes the module again, since no instance is held by
    // this factory.
    return providePromotionsRepo$app_proRelease(module, repoProvider.get());
  }

  public static ApplicationModule_ProvidePromotionsRepo$app_proReleaseFactory create(
      ApplicationModule module, Provider<PromotionsRepoImpl> repoProvider) {
    return new ApplicationModule_ProvidePromotionsRepo$app_proReleaseFactory(module, repoProvider);
  }

  public static PromotionsRepo providePromotionsRepo$app_proRelease(ApplicationModule instance,
      PromotionsRepoImpl repo) {
    // Fails with a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionsRepo$app_proRelease(repo));
  }
}
