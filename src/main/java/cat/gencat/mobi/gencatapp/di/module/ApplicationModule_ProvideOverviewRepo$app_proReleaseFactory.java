/*
 * Supplies an OverviewRepo by resolving an OverviewRepoImpl from repoProvider and passing it to
 * ApplicationModule's provide method. get() and the static create() rely on the two fields set at
 * construction. The static provide method holds the actual module call and its null check.
 */
package cat.gencat.mobi.gencatapp.di.module;

import cat.gencat.mobi.gencatapp.data.repository.OverviewRepoImpl;
import cat.gencat.mobi.gencatapp.domain.business.overview.OverviewRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideOverviewRepo$app_proReleaseFactory implements Factory<OverviewRepo> {
  private final ApplicationModule module;

  private final Provider<OverviewRepoImpl> repoProvider;

  public ApplicationModule_ProvideOverviewRepo$app_proReleaseFactory(ApplicationModule module,
      Provider<OverviewRepoImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public OverviewRepo get() {
    // The implementation is resolved anew on each call before the module method runs.
    return provideOverviewRepo$app_proRelease(module, repoProvider.get());
  }

  public static ApplicationModule_ProvideOverviewRepo$app_proReleaseFactory create(
      ApplicationModule module, Provider<OverviewRepoImpl> repoProvider) {
    return new ApplicationModule_ProvideOverviewRepo$app_proReleaseFactory(module, repoProvider);
  }

  public static OverviewRepo provideOverviewRepo$app_proRelease(ApplicationModule instance,
      OverviewRepoImpl repo) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideOverviewRepo$app_proRelease(repo));
  }
}
