/*
 * Produces SaveHomeAlertsConfigurationDateInteractor instances from a HomeAlertsRepo. get() asks
 * homeAlertsRepoProvider for the repo and passes it to newInstance, which runs the constructor.
 * The matching get-side date interactor also takes a HomeAlertsRepo, so the repo the binding
 * supplies decides what both of them work with.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.configuration;

import cat.gencat.mobi.gencatapp.domain.business.configuration.HomeAlertsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveHomeAlertsConfigurationDateInteractor_Factory implements Factory<SaveHomeAlertsConfigurationDateInteractor> {
  private final Provider<HomeAlertsRepo> homeAlertsRepoProvider;

  public SaveHomeAlertsConfigurationDateInteractor_Factory(
      Provider<HomeAlertsRepo> homeAlertsRepoProvider) {
    this.homeAlertsRepoProvider = homeAlertsRepoProvider;
  }

  @Override
  public SaveHomeAlertsConfigurationDateInteractor get() {
    return newInstance(homeAlertsRepoProvider.get());
  }

  public static SaveHomeAlertsConfigurationDateInteractor_Factory create(
      Provider<HomeAlertsRepo> homeAlertsRepoProvider) {
    return new SaveHomeAlertsConfigurationDateInteractor_Factory(homeAlertsRepoProvider);
  }

  // Static constructor call for callers that already hold a repo.
  public static SaveHomeAlertsConfigurationDateInteractor newInstance(
      HomeAlertsRepo homeAlertsRepo) {
    return new SaveHomeAlertsConfigurationDateInteractor(homeAlertsRepo);
  }
}
