/*
 * Supplies a LegalAdviceRepo by resolving a LegalAdviceRepoImpl from repoProvider and passing it
 * to ApplicationModule. The static provide method performs the module call plus a null check.
 * get() and create() are thin wrappers that supply the stored module and a freshly resolved
 * implementation.
 */
package cat.gencat.mobi.gencatapp.di.module;

import cat.gencat.mobi.gencatapp.data.repository.LegalAdviceRepoImpl;
import cat.gencat.mobi.gencatapp.domain.business.legal.LegalAdviceRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLegalAdviceRepo$app_proReleaseFactory implements Factory<LegalAdviceRepo> {
  private final ApplicationModule module;

  private final Provider<LegalAdviceRepoImpl> repoProvider;

  public ApplicationModule_ProvideLegalAdviceRepo$app_proReleaseFactory(
      ApplicationModule module, Provider<LegalAdviceRepoImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public LegalAdviceRepo get() {
    // Calls repoProvider.get() each time, so this factory itself adds no sharing of instances.
    return provideLegalAdviceRepo$app_proRelease(module, repoProvider.get());
  }

  public static ApplicationModule_ProvideLegalAdviceRepo$app_proReleaseFactory create(
      ApplicationModule module, Provider<LegalAdviceRepoImpl> repoProvider) {
    return new ApplicationModule_ProvideLegalAdviceRepo$app_proReleaseFactory(module, repoProvider);
  }

  public static LegalAdviceRepo provideLegalAdviceRepo$app_proRelease(ApplicationModule instance,
      LegalAdviceRepoImpl repo) {
    // The module's result must not be null. If it is, checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLegalAdviceRepo$app_proRelease(repo));
  }
}
