/*
 * Produces SetSubscriptionsInteractor objects backed by a ConfigurationRepo. Each get() fetches
 * the repo from configurationRepoProvider and constructs a new interactor through newInstance.
 * create only stores the provider, so no repo is requested until get() runs.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.configuration;

import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetSubscriptionsInteractor_Factory implements Factory<SetSubscriptionsInteractor> {
  private final Provider<ConfigurationRepo> configurationRepoProvider;

  public SetSubscriptionsInteractor_Factory(
      Provider<ConfigurationRepo> configurationRepoProvider) {
    this.configurationRepoProvider = configurationRepoProvider;
  }

  @Override
  public SetSubscriptionsInteractor get() {
    return newInstance(configurationRepoProvider.get());
  }

  public static SetSubscriptionsInteractor_Factory create(
      Provider<ConfigurationRepo> configurationRepoProvider) {
    return new SetSubscriptionsInteractor_Factory(configurationRepoProvider);
  }

  // Bypasses the provider for callers that already hold a ConfigurationRepo.
  public static SetSubscriptionsInteractor newInstance(ConfigurationRepo configurationRepo) {
    return new SetSubscriptionsInteractor(configurationRepo);
  }
}
