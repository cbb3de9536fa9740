/*
 * Supplies a WarningsRepo by resolving a WarningsRepoImpl from repoProvider and passing it to
 * ApplicationModule's provide method. get() combines the stored module with a freshly resolved
 * implementation. The static provide method carries out the call and its null check, so it can
 * also be used without a factory instance.
 */
package cat.gencat.mobi.gencatapp.di.module;

import cat.gencat.mobi.gencatapp.data.repository.WarningsRepoImpl;
import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideWarningsRepo$app_proReleaseFactory implements Factory<WarningsRepo> {
  private final ApplicationModule module;

  private final Provider<WarningsRepoImpl> repoProvider;

  public ApplicationModule_ProvideWarningsRepo$app_proReleaseFactory(ApplicationModule module,
      Provider<WarningsRepoImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public WarningsRepo get() {
    // repoProvider.get() is called each time, and the result is handed straight to the module.
    return provideWarningsRepo$app_proRelease(module, repoProvider.get());
  }

  public static ApplicationModule_ProvideWarningsRepo$app_proReleaseFactory create(
      ApplicationModule module, Provider<WarningsRepoImpl> repoProvider) {
    return new ApplicationModule_ProvideWarningsRepo$app_proReleaseFactory(module, repoProvider);
  }

  public static WarningsRepo provideWarningsRepo$app_proRelease(ApplicationModule instance,
      WarningsRepoImpl repo) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWarningsRepo$app_proRelease(repo));
  }
}
