/*
 * Creates GetHomeAlertsConfigurationDateInteractor instances backed by a HomeAlertsRepo. Each
 * get() fetches the repo from homeAlertsRepoProvider and constructs a new interactor through
 * newInstance. This class never reuses an interactor, while the repo may be shared, depending on
 * what the provider returns.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.configuration;

import cat.gencat.mobi.gencatapp.domain.business.configuration.HomeAlertsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetHomeAlertsConfigurationDateInteractor_Factory implements Factory<GetHomeAlertsConfigurationDateInteractor> {
  private final Provider<HomeAlertsRepo> homeAlertsRepoProvider;

  public GetHomeAlertsConfigurationDateInteractor_Factory(
      Provider<HomeAlertsRepo> homeAlertsRepoProvider) {
    this.homeAlertsRepoProvider = homeAlertsRepoProvider;
  }

  @Override
  public GetHomeAlertsConfigurationDateInteractor get() {
    // The repo is looked up on each call rather than in the constructor, so the provider is
    // resolved only when an interactor is requested.
    return newInstance(homeAlertsRepoProvider.get());
  }

  public static GetHomeAlertsConfigurationDateInteractor_Factory create(
      Provider<HomeAlertsRepo> homeAlertsRepoProvider) {
    return new GetHomeAlertsConfigurationDateInteractor_Factory(homeAlertsRepoProvider);
  }

  public static GetHomeAlertsConfigurationDateInteractor newInstance(
      HomeAlertsRepo homeAlertsRepo) {
    return new GetHomeAlertsConfigurationDateInteractor(homeAlertsRepo);
  }
}
