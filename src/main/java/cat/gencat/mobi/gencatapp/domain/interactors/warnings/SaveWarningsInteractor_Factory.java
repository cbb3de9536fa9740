/*
 * Supplies SaveWarningsInteractor objects to Dagger, built from a ConfigurationRepo, unlike the
 * Get, Remove and Update warning interactors, which take a WarningsRepo. get resolves the repo
 * from the Provider and passes it to newInstance.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.warnings;

import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveWarningsInteractor_Factory implements Factory<SaveWarningsInteractor> {
  private final Provider<ConfigurationRepo> configurationRepoProvider;

  public SaveWarningsInteractor_Factory(Provider<ConfigurationRepo> configurationRepoProvider) {
    this.configurationRepoProvider = configurationRepoProvider;
  }

  @Override
  public SaveWarningsInteractor get() {
    // One new interactor per call.
    return newInstance(configurationRepoProvider.get());
  }

  public static SaveWarningsInteractor_Factory create(
      Provider<ConfigurationRepo> configurationRepoProvider) {
    return new SaveWarningsInteractor_Factory(configurationRepoProvider);
  }

  public static SaveWarningsInteractor newInstance(ConfigurationRepo configurationRepo) {
    return new SaveWarningsInteractor(configurationRepo);
  }
}
