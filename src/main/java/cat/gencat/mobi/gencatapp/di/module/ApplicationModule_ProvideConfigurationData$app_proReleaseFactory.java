/*
 * Obtains ConfigurationData for Dagger from ApplicationModule, which derives it from a
 * ConfigurationRepoImpl. get resolves the repository from its provider, and the static method then
 * calls the module and checks the result for null. Because get resolves the repository provider on
 * each call, the repository's own dependencies are resolved again unless that provider caches.
 */
package cat.gencat.mobi.gencatapp.di.module;

import cat.gencat.mobi.gencatapp.data.repository.ConfigurationRepoImpl;
import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideConfigurationData$app_proReleaseFactory implements Factory<ConfigurationData> {
  // The module is held directly and used for every call, while the repository is requested anew
  // each time.
  private final ApplicationModule module;

  private final Provider<ConfigurationRepoImpl> configurationRepoProvider;

  public ApplicationModule_ProvideConfigurationData$app_proReleaseFactory(ApplicationModule module,
      Provider<ConfigurationRepoImpl> configurationRepoProvider) {
    this.module = module;
    this.configurationRepoProvider = configurationRepoProvider;
  }

  @Override
  public ConfigurationData get() {
    return provideConfigurationData$app_proRelease(module, configurationRepoProvider.get());
  }

  public static ApplicationModule_ProvideConfigurationData$app_proReleaseFactory create(
      ApplicationModule module, Provider<ConfigurationRepoImpl> configurationRepoProvider) {
    return new ApplicationModule_ProvideConfigurationData$app_proReleaseFactory(module, configurationRepoProvider);
  }

  public static ConfigurationData provideConfigurationData$app_proRelease(
      ApplicationModule instance, ConfigurationRepoImpl configurationRepoImpl) {
    // Throws a NullPointerException when the module method returns null, so ConfigurationData is
    // never injected as null.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationData$app_proRelease(configurationRepoImpl));
  }
}
