/*
 * Supplies a ConfigurationRepo by taking a ConfigurationRepoImpl from repoProvider and passing it
 * to ApplicationModule's provide method. get() uses the fields set in the constructor. The static
 * provide method holds the call itself, so it can run without a factory instance.
 */
package cat.gencat.mobi.gencatapp.di.module;

import cat.gencat.mobi.gencatapp.data.repository.ConfigurationRepoImpl;
import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideConfigurationRepo$app_proReleaseFactory implements Factory<ConfigurationRepo> {
  private final ApplicationModule module;

  private final Provider<ConfigurationRepoImpl> repoProvider;

  public ApplicationModule_ProvideConfigurationRepo$app_proReleaseFactory(ApplicationModule module,
      Provider<ConfigurationRepoImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public ConfigurationRepo get() {
    // Each call resolves repoProvider again and calls the module method again. Nothing is cached
    // in this class.
    return provideConfigurationRepo$app_proRelease(module, repoProvider.get());
  }

  public static ApplicationModule_ProvideConfigurationRepo$app_proReleaseFactory create(
      ApplicationModule module, Provider<ConfigurationRepoImpl> repoProvider) {
    return new ApplicationModule_ProvideConfigurationRepo$app_proReleaseFactory(module, repoProvider);
  }

  public static ConfigurationRepo provideConfigurationRepo$app_proRelease(
      ApplicationModule instance, ConfigurationRepoImpl repo) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // repo is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationRepo$app_proRelease(repo));
  }
}
