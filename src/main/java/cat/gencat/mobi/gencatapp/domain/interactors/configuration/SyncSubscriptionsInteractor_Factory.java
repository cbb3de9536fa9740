/*
 * Creates SyncSubscriptionsInteractor instances over a ConfigurationRepo taken from its provider.
 * get() resolves the provider each time and passes the repo to newInstance. Repeated calls
 * therefore give separate interactors, which share one repo only if the provider returns the same
 * object.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.configuration;

import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncSubscriptionsInteractor_Factory implements Factory<SyncSubscriptionsInteractor> {
  private final Provider<ConfigurationRepo> configurationRepoProvider;

  public SyncSubscriptionsInteractor_Factory(
      Provider<ConfigurationRepo> configurationRepoProvider) {
    this.configurationRepoProvider = configurationRepoProvider;
  }

  @Override
  public SyncSubscriptionsInteractor get() {
    return newInstance(configurationRepoProvider.get());
  }

  public static SyncSubscriptionsInteractor_Factory create(
      Provider<ConfigurationRepo> configurationRepoProvider) {
    return new SyncSubscriptionsInteractor_Factory(configurationRepoProvider);
  }

  // Construction step shared by get() and by callers that hold a repo directly.
  public static SyncSubscriptionsInteractor newInstance(ConfigurationRepo configurationRepo) {
    return new SyncSubscriptionsInteractor(configurationRepo);
  }
}
