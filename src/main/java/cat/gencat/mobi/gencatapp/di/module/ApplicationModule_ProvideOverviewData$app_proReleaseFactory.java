/*
 * Supplies a Boolean that ApplicationModule computes from an OverviewRepoImpl taken from
 * overviewRepoProvider. On every call, get() resolves the repo and passes it with the module to
 * the static provide method.
 */
package cat.gencat.mobi.gencatapp.di.module;

import cat.gencat.mobi.gencatapp.data.repository.OverviewRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideOverviewData$app_proReleaseFactory implements Factory<Boolean> {
  private final ApplicationModule module;

  private final Provider<OverviewRepoImpl> overviewRepoProvider;

  public ApplicationModule_ProvideOverviewData$app_proReleaseFactory(ApplicationModule module,
      Provider<OverviewRepoImpl> overviewRepoProvider) {
    this.module = module;
    this.overviewRepoProvider = overviewRepoProvider;
  }

  @Override
  public Boolean get() {
    // The static method returns a primitive boolean, which is autoboxed to Boolean here to match
    // Factory<Boolean>.
    return provideOverviewData$app_proRelease(module, overviewRepoProvider.get());
  }

  public static ApplicationModule_ProvideOverviewData$app_proReleaseFactory create(
      ApplicationModule module, Provider<OverviewRepoImpl> overviewRepoProvider) {
    return new ApplicationModule_ProvideOverviewData$app_proReleaseFactory(module, overviewRepoProvider);
  }

  public static boolean provideOverviewData$app_proRelease(ApplicationModule instance,
      OverviewRepoImpl overviewRepo) {
    // Unlike the other provide methods, there is no null check here, because a primitive boolean
    // cannot be null.
    return instance.provideOverviewData$app_proRelease(overviewRepo);
  }
}
