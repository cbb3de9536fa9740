/*
 * Builds SaveHomeAlertsConfigurationInteractor objects around a HomeAlertsRepo obtained from its
 * provider on each get(). The static newInstance performs the construction. create wraps a
 * provider into a factory without resolving it, so the repo is first requested only when an
 * interactor is needed.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.configuration;

import cat.gencat.mobi.gencatapp.domain.business.configuration.HomeAlertsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveHomeAlertsConfigurationInteractor_Factory implements Factory<SaveHomeAlertsConfigurationInteractor> {
  private final Provider<HomeAlertsRepo> homeAlertsRepoProvider;

  public SaveHomeAlertsConfigurationInteractor_Factory(
      Provider<HomeAlertsRepo> homeAlertsRepoProvider) {
    this.homeAlertsRepoProvider = homeAlertsRepoProvider;
  }

  @Override
  public SaveHomeAlertsConfigurationInteractor get() {
    return newInstance(homeAlertsRepoProvider.get());
  }

  public static SaveHomeAlertsConfigurationInteractor_Factory create(
      Provider<HomeAlertsRepo> homeAlertsRepoProvider) {
    return new SaveHomeAlertsConfigurationInteractor_Factory(homeAlertsRepoProvider);
  }

  public static SaveHomeAlertsConfigurationInteractor newInstance(
      HomeAlertsRepo homeAlertsRepo) {
    return new SaveHomeAlertsConfigurationInteractor(homeAlertsRepo);
  }
}
