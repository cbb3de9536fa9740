/*
 * Builds HomeViewModel instances from twelve interactors, covering promotions download, home alert
 * configuration and its date, Gencat services and customizations, language, and warnings. The
 * factory holds one provider per interactor. Each get call asks all twelve providers for a value
 * and passes the results, in constructor order, to newInstance, which invokes the HomeViewModel
 * constructor. create is a static equivalent of the constructor, and newInstance can be used
 * directly when the interactors are already at hand.
 */
package cat.gencat.mobi.gencatapp.presentation.home;

import cat.gencat.mobi.gencatapp.domain.interactors.configuration.GetHomeAlertsConfigurationDateInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.GetHomeAlertsConfigurationInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.GetLanguageInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.SaveHomeAlertsConfigurationDateInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.SaveHomeAlertsConfigurationInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.gencatServices.DownloadGencatServicesInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.gencatServices.GetGencatCustomizationsInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.gencatServices.GetGencatServicesInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.gencatServices.SaveGencatServicesInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.promotions.DownloadPromotionsInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.warnings.GetWarningsInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.warnings.UpdateWarningToReadInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * The providers are kept in the same order as the HomeViewModel constructor's parameters, and
   * get and newInstance rely on that order when forwarding.
   */
  private final Provider<DownloadPromotionsInteractor> downloadPromotionsInteractorProvider;

  /**
   * The four home-alert providers come in save/get pairs, one pair for the configuration and one
   * for its date. Each pair keeps save before get, matching the constructor.
   */
  private final Provider<SaveHomeAlertsConfigurationInteractor> saveHomeAlertsConfigurationInteractorProvider;

  private final Provider<GetHomeAlertsConfigurationInteractor> getHomeAlertsConfigurationInteractorProvider;

  private final Provider<SaveHomeAlertsConfigurationDateInteractor> saveHomeAlertsConfigurationDateInteractorProvider;

  private final Provider<GetHomeAlertsConfigurationDateInteractor> getHomeAlertsConfigurationDateInteractorProvider;

  /**
   * Four Gencat services providers follow, in the order get, customizations, download, save,
   * matching the constructor.
   */
  private final Provider<GetGencatServicesInteractor> getGencatServicesInteractorProvider;

  private final Provider<GetGencatCustomizationsInteractor> getGencatCustomizationsInteractorProvider;

  private final Provider<DownloadGencatServicesInteractor> downloadGencatServicesInteractorProvider;

  private final Provider<SaveGencatServicesInteractor> saveGencatServicesInteractorProvider;

  private final Provider<GetLanguageInteractor> getLanguageInteractorProvider;

  /**
   * The two warning providers close the list, with the warnings reader placed before the update
   * interactor.
   */
  private final Provider<GetWarningsInteractor> getWarningsInteractorProvider;

  private final Provider<UpdateWarningToReadInteractor> updateWarningToReadInteractorProvider;

  /**
   * The constructor stores the providers only. No interactor is requested until get is called.
   */
  public HomeViewModel_Factory(
      Provider<DownloadPromotionsInteractor> downloadPromotionsInteractorProvider,
      Provider<SaveHomeAlertsConfigurationInteractor> saveHomeAlertsConfigurationInteractorProvider,
      Provider<GetHomeAlertsConfigurationInteractor> getHomeAlertsConfigurationInteractorProvider,
      Provider<SaveHomeAlertsConfigurationDateInteractor> saveHomeAlertsConfigurationDateInteractorProvider,
      Provider<GetHomeAlertsConfigurationDateInteractor> getHomeAlertsConfigurationDateInteractorProvider,
      Provider<GetGencatServicesInteractor> getGencatServicesInteractorProvider,
      Provider<GetGencatCustomizationsInteractor> getGencatCustomizationsInteractorProvider,
      Provider<DownloadGencatServicesInteractor> downloadGencatServicesInteractorProvider,
      Provider<SaveGencatServicesInteractor> saveGencatServicesInteractorProvider,
      Provider<GetLanguageInteractor> getLanguageInteractorProvider,
      Provider<GetWarningsInteractor> getWarningsInteractorProvider,
      Provider<UpdateWarningToReadInteractor> updateWarningToReadInteractorProvider) {
    this.downloadPromotionsInteractorProvider = downloadPromotionsInteractorProvider;
    this.saveHomeAlertsConfigurationInteractorProvider = saveHomeAlertsConfigurationInteractorProvider;
    this.getHomeAlertsConfigurationInteractorProvider = getHomeAlertsConfigurationInteractorProvider;
    this.saveHomeAlertsConfigurationDateInteractorProvider = saveHomeAlertsConfigurationDateInteractorProvider;
    this.getHomeAlertsConfigurationDateInteractorProvider = getHomeAlertsConfigurationDateInteractorProvider;
    this.getGencatServicesInteractorProvider = getGencatServicesInteractorProvider;
    this.getGencatCustomizationsInteractorProvider = getGencatCustomizationsInteractorProvider;
    this.downloadGencatServicesInteractorProvider = downloadGencatServicesInteractorProvider;
    this.saveGencatServicesInteractorProvider = saveGencatServicesInteractorProvider;
    this.getLanguageInteractorProvider = getLanguageInteractorProvider;
    this.getWarningsInteractorProvider = getWarningsInteractorProvider;
    this.updateWarningToReadInteractorProvider = updateWarningToReadInteractorProvider;
  }

  @Override
  public HomeViewModel get() {
    // Calls every provider once per invocation, left to right as Java evaluates the arguments, and
    // hands the results to newInstance. Two get calls produce two separate HomeViewModel objects,
    // because newInstance always uses new, even if the providers return shared interactors. If one
    // provider throws, the providers after it are not called and no view model is built.
    return newInstance(downloadPromotionsInteractorProvider.get(), saveHomeAlertsConfigurationInteractorProvider.get(), getHomeAlertsConfigurationInteractorProvider.get(), saveHomeAlertsConfigurationDateInteractorProvider.get(), getHomeAlertsConfigurationDateInteractorProvider.get(), getGencatServicesInteractorProvider.get(), getGencatCustomizationsInteractorProvider.get(), downloadGencatServicesInteractorProvider.get(), saveGencatServicesInteractorProvider.get(), getLanguageInteractorProvider.get(), getWarningsInteractorProvider.get(), updateWarningToReadInteractorProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameters, which are forwarded
   * unchanged.
   */
  public static HomeViewModel_Factory create(
      Provider<DownloadPromotionsInteractor> downloadPromotionsInteractorProvider,
      Provider<SaveHomeAlertsConfigurationInteractor> saveHomeAlertsConfigurationInteractorProvider,
      Provider<GetHomeAlertsConfigurationInteractor> getHomeAlertsConfigurationInteractorProvider,
      Provider<SaveHomeAlertsConfigurationDateInteractor> saveHomeAlertsConfigurationDateInteractorProvider,
      Provider<GetHomeAlertsConfigurationDateInteractor> getHomeAlertsConfigurationDateInteractorProvider,
      Provider<GetGencatServicesInteractor> getGencatServicesInteractorProvider,
      Provider<GetGencatCustomizationsInteractor> getGencatCustomizationsInteractorProvider,
      Provider<DownloadGencatServicesInteractor> downloadGencatServicesInteractorProvider,
      Provider<SaveGencatServicesInteractor> saveGencatServicesInteractorProvider,
      Provider<GetLanguageInteractor> getLanguageInteractorProvider,
      Provider<GetWarningsInteractor> getWarningsInteractorProvider,
      Provider<UpdateWarningToReadInteractor> updateWarningToReadInteractorProvider) {
    // The arguments pass through by position, so their order here must match the constructor's
    // parameter list.
    return new HomeViewModel_Factory(downloadPromotionsInteractorProvider, saveHomeAlertsConfigurationInteractorProvider, getHomeAlertsConfigurationInteractorProvider, saveHomeAlertsConfigurationDateInteractorProvider, getHomeAlertsConfigurationDateInteractorProvider, getGencatServicesInteractorProvider, getGencatCustomizationsInteractorProvider, downloadGencatServicesInteractorProvider, saveGencatServicesInteractorProvider, getLanguageInteractorProvider, getWarningsInteractorProvider, updateWarningToReadInteractorProvider);
  }

  /**
   * Builds the view model straight from ready interactors, bypassing the providers. Because get
   * funnels through here, any change to the HomeViewModel constructor must be reflected both in
   * this method and in get.
   */
  public static HomeViewModel newInstance(DownloadPromotionsInteractor downloadPromotionsInteractor,
      SaveHomeAlertsConfigurationInteractor saveHomeAlertsConfigurationInteractor,
      GetHomeAlertsConfigurationInteractor getHomeAlertsConfigurationInteractor,
      SaveHomeAlertsConfigurationDateInteractor saveHomeAlertsConfigurationDateInteractor,
      GetHomeAlertsConfigurationDateInteractor getHomeAlertsConfigurationDateInteractor,
      GetGencatServicesInteractor getGencatServicesInteractor,
      GetGencatCustomizationsInteractor getGencatCustomizationsInteractor,
      DownloadGencatServicesInteractor downloadGencatServicesInteractor,
      SaveGencatServicesInteractor saveGencatServicesInteractor,
      GetLanguageInteractor getLanguageInteractor, GetWarningsInteractor getWarningsInteractor,
      UpdateWarningToReadInteractor updateWarningToReadInteractor) {
    // No null checks are made here: whatever interactors are passed, including null, reach the
    // HomeViewModel constructor unchanged.
    return new HomeViewModel(downloadPromotionsInteractor, saveHomeAlertsConfigurationInteractor, getHomeAlertsConfigurationInteractor, saveHomeAlertsConfigurationDateInteractor, getHomeAlertsConfigurationDateInteractor, getGencatServicesInteractor, getGencatCustomizationsInteractor, downloadGencatServicesInteractor, saveGencatServicesInteractor, getLanguageInteractor, getWarningsInteractor, updateWarningToReadInteractor);
  }
}
