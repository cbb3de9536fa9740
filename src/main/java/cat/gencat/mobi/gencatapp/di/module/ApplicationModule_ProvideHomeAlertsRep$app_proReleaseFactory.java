/*
 * Supplies a HomeAlertsRepo by passing a HomeAlertsRepoImpl, resolved from repoProvider, into
 * ApplicationModule's provide method. Construction only stores the module and the provider. Work
 * happens in get(), which goes through the static provide method so the same logic can also be
 * called directly with ready-made arguments.
 */
package cat.gencat.mobi.gencatapp.di.module;

import cat.gencat.mobi.gencatapp.data.repository.HomeAlertsRepoImpl;
import cat.gencat.mobi.gencatapp.domain.business.configuration.HomeAlertsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideHomeAlertsRep$app_proReleaseFactory implements Factory<HomeAlertsRepo> {
  private final ApplicationModule module;

  private final Provider<HomeAlertsRepoImpl> repoProvider;

  public ApplicationModule_ProvideHomeAlertsRep$app_proReleaseFactory(ApplicationModule module,
      Provider<HomeAlertsRepoImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public HomeAlertsRepo get() {
    // The implementation is resolved fresh on each call and then handed to the module. No result
    // is kept between calls.
    return provideHomeAlertsRep$app_proRelease(module, repoProvider.get());
  }

  public static ApplicationModule_ProvideHomeAlertsRep$app_proReleaseFactory create(
      ApplicationModule module, Provider<HomeAlertsRepoImpl> repoProvider) {
    return new ApplicationModule_ProvideHomeAlertsRep$app_proReleaseFactory(module, repoProvider);
  }

  public static HomeAlertsRepo provideHomeAlertsRep$app_proRelease(ApplicationModule instance,
      HomeAlertsRepoImpl repo) {
    // Throws a NullPointerException when the module returns null, so consumers can rely on a
    // non-null HomeAlertsRepo.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeAlertsRep$app_proRelease(repo));
  }
}
