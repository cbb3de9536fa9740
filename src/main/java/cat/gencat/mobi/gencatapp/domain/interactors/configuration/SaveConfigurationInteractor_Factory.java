/*
 * Creates SaveConfigurationInteractor objects, each given the ConfigurationRepo that
 * configurationRepoProvider returns at the moment get() runs. newInstance holds the construction
 * step, so the same wiring works with or without a provider.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.configuration;

import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveConfigurationInteractor_Factory implements Factory<SaveConfigurationInteractor> {
  private final Provider<ConfigurationRepo> configurationRepoProvider;

  public SaveConfigurationInteractor_Factory(
      Provider<ConfigurationRepo> configurationRepoProvider) {
    this.configurationRepoProvider = configurationRepoProvider;
  }

  @Override
  public SaveConfigurationInteractor get() {
    // Each get() makes one provider lookup and one constructor call, and nothing is cached in this
    // factory.
    return newInstance(configurationRepoProvider.get());
  }

  public static SaveConfigurationInteractor_Factory create(
      Provider<ConfigurationRepo> configurationRepoProvider) {
    return new SaveConfigurationInteractor_Factory(configurationRepoProvider);
  }

  public static SaveConfigurationInteractor newInstance(ConfigurationRepo configurationRepo) {
    return new SaveConfigurationInteractor(configurationRepo);
  }
}
