/*
 * Builds a GetConfigurationInteractor around a ConfigurationRepo taken from its provider. get()
 * resolves the provider and passes the repo to newInstance, which calls the constructor directly,
 * so every get() call produces a fresh interactor.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.configuration;

import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetConfigurationInteractor_Factory implements Factory<GetConfigurationInteractor> {
  private final Provider<ConfigurationRepo> configurationRepoProvider;

  public GetConfigurationInteractor_Factory(
      Provider<ConfigurationRepo> configurationRepoProvider) {
    this.configurationRepoProvider = configurationRepoProvider;
  }

  @Override
  public GetConfigurationInteractor get() {
    return newInstance(configurationRepoProvider.get());
  }

  public static GetConfigurationInteractor_Factory create(
      Provider<ConfigurationRepo> configurationRepoProvider) {
    return new GetConfigurationInteractor_Factory(configurationRepoProvider);
  }

  // Skips the provider entirely, for callers that already hold a ConfigurationRepo; this method
  // itself adds no null check, unlike the module-backed factories.
  public static GetConfigurationInteractor newInstance(ConfigurationRepo configurationRepo) {
    return new GetConfigurationInteractor(configurationRepo);
  }
}
