/*
 * Supplies the GencatServicesRepository type by handing a GencatServicesRepositoryImpl from
 * repoProvider to ApplicationModule's provide method. The result of that method is typed as the
 * interface. The constructor stores both collaborators. get() resolves the implementation first
 * and then calls the static provide method.
 */
package cat.gencat.mobi.gencatapp.di.module;

import cat.gencat.mobi.gencatapp.data.repository.GencatServicesRepositoryImpl;
import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatServicesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGencatServicesRepo$app_proReleaseFactory implements Factory<GencatServicesRepository> {
  private final ApplicationModule module;

  /**
   * This provider is queried on every get(), so how often a new implementation is built depends on
   * how it is bound elsewhere.
   */
  private final Provider<GencatServicesRepositoryImpl> repoProvider;

  public ApplicationModule_ProvideGencatServicesRepo$app_proReleaseFactory(
      ApplicationModule module, Provider<GencatServicesRepositoryImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public GencatServicesRepository get() {
    // repoProvider.get() runs before the module method. Any failure while building the
    // implementation therefore surfaces here, before the module is reached.
    return provideGencatServicesRepo$app_proRelease(module, repoProvider.get());
  }

  public static ApplicationModule_ProvideGencatServicesRepo$app_proReleaseFactory create(
      ApplicationModule module, Provider<GencatServicesRepositoryImpl> repoProvider) {
    return new ApplicationModule_ProvideGencatServicesRepo$app_proReleaseFactory(module, repoProvider);
  }

  public static GencatServicesRepository provideGencatServicesRepo$app_proRelease(
      ApplicationModule instance, GencatServicesRepositoryImpl repo) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGencatServicesRepo$app_proRelease(repo));
  }
}
