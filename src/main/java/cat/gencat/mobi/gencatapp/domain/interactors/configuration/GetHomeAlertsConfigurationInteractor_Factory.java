/*
 * Produces GetHomeAlertsConfigurationInteractor objects from a HomeAlertsRepo supplied by a
 * Provider. The provider is stored at construction and queried only inside get(), which passes the
 * repo to newInstance. That static method invokes the constructor and can also be called directly
 * by a caller that already holds a repo.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.configuration;

import cat.gencat.mobi.gencatapp.domain.business.configuration.HomeAlertsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetHomeAlertsConfigurationInteractor_Factory implements Factory<GetHomeAlertsConfigurationInteractor> {
  private final Provider<HomeAlertsRepo> homeAlertsRepoProvider;

  public GetHomeAlertsConfigurationInteractor_Factory(
      Provider<HomeAlertsRepo> homeAlertsRepoProvider) {
    this.homeAlertsRepoProvider = homeAlertsRepoProvider;
  }

  @Override
  public GetHomeAlertsConfigurationInteractor get() {
    return newInstance(homeAlertsRepoProvider.get());
  }

  // Resolves nothing; the provider is first queried when get() runs.
  public static GetHomeAlertsConfigurationInteractor_Factory create(
      Provider<HomeAlertsRepo> homeAlertsRepoProvider) {
    return new GetHomeAlertsConfigurationInteractor_Factory(homeAlertsRepoProvider);
  }

  public static GetHomeAlertsConfigurationInteractor newInstance(
      HomeAlertsRepo homeAlertsRepo) {
    return new GetHomeAlertsConfigurationInteractor(homeAlertsRepo);
  }
}
