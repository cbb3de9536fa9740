/*
 * Builds a ConfigurationViewModel for Dagger from eight dependencies: four configuration and
 * language interactors, a geolocation-saving interactor, the GencatPush client, ConfigurationData
 * and GencatSharedPreferences. Each dependency is held as a Provider and resolved only when get
 * runs, then passed by position to newInstance, which calls the view model constructor. The
 * parameter order in the constructor, create, newInstance and the get call must stay aligned.
 * Because all eight types differ, a mismatched order usually shows up as a compile error rather
 * than as wrong wiring.
 */
package cat.gencat.mobi.gencatapp.presentation.configuration;

import cat.gencat.business.pushlibrary.GencatPush;
import cat.gencat.mobi.gencatapp.data.storage.GencatSharedPreferences;
import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationData;
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.GetConfigurationInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.GetLanguageInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.SaveConfigurationInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.SaveGeolocationInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.SaveLanguageAppInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationViewModel_Factory implements Factory<ConfigurationViewModel> {
  /**
   * Providers are stored unresolved and none is queried until get, so building the factory creates
   * no dependencies.
   */
  private final Provider<SaveConfigurationInteractor> saveConfigurationInteractorProvider;

  private final Provider<GetConfigurationInteractor> getConfigurationInteractorProvider;

  private final Provider<SaveLanguageAppInteractor> saveLanguageAppInteractorProvider;

  private final Provider<GetLanguageInteractor> getLanguageInteractorProvider;

  /**
   * GencatPush is also injected into ConfigurationFragment by its members injector, so the
   * fragment and the view model each obtain one from their own Provider; whether it is the same
   * object depends on the binding.
   */
  private final Provider<GencatPush> gencatPushProvider;

  private final Provider<ConfigurationData> configurationDataProvider;

  private final Provider<SaveGeolocationInteractor> saveGeolocationInteractorProvider;

  private final Provider<GencatSharedPreferences> sharedPreferencesProvider;

  public ConfigurationViewModel_Factory(
      Provider<SaveConfigurationInteractor> saveConfigurationInteractorProvider,
      Provider<GetConfigurationInteractor> getConfigurationInteractorProvider,
      Provider<SaveLanguageAppInteractor> saveLanguageAppInteractorProvider,
      Provider<GetLanguageInteractor> getLanguageInteractorProvider,
      Provider<GencatPush> gencatPushProvider,
      Provider<ConfigurationData> configurationDataProvider,
      Provider<SaveGeolocationInteractor> saveGeolocationInteractorProvider,
      Provider<GencatSharedPreferences> sharedPreferencesProvider) {
    this.saveConfigurationInteractorProvider = saveConfigurationInteractorProvider;
    this.getConfigurationInteractorProvider = getConfigurationInteractorProvider;
    this.saveLanguageAppInteractorProvider = saveLanguageAppInteractorProvider;
    this.getLanguageInteractorProvider = getLanguageInteractorProvider;
    this.gencatPushProvider = gencatPushProvider;
    this.configurationDataProvider = configurationDataProvider;
    this.saveGeolocationInteractorProvider = saveGeolocationInteractorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ConfigurationViewModel get() {
    // Resolves all eight Providers left to right in constructor order and builds a new view model
    // per call; if any Provider throws, no view model is created and the exception propagates.
    return newInstance(saveConfigurationInteractorProvider.get(), getConfigurationInteractorProvider.get(), saveLanguageAppInteractorProvider.get(), getLanguageInteractorProvider.get(), gencatPushProvider.get(), configurationDataProvider.get(), saveGeolocationInteractorProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Static counterpart to the constructor; each call returns a separate factory holding the same
   * Providers.
   */
  public static ConfigurationViewModel_Factory create(
      Provider<SaveConfigurationInteractor> saveConfigurationInteractorProvider,
      Provider<GetConfigurationInteractor> getConfigurationInteractorProvider,
      Provider<SaveLanguageAppInteractor> saveLanguageAppInteractorProvider,
      Provider<GetLanguageInteractor> getLanguageInteractorProvider,
      Provider<GencatPush> gencatPushProvider,
      Provider<ConfigurationData> configurationDataProvider,
      Provider<SaveGeolocationInteractor> saveGeolocationInteractorProvider,
      Provider<GencatSharedPreferences> sharedPreferencesProvider) {
    return new ConfigurationViewModel_Factory(saveConfigurationInteractorProvider, getConfigurationInteractorProvider, saveLanguageAppInteractorProvider, getLanguageInteractorProvider, gencatPushProvider, configurationDataProvider, saveGeolocationInteractorProvider, sharedPreferencesProvider);
  }

  /**
   * Takes already-resolved dependencies, so a view model can be built without Providers; the
   * argument order must match the ConfigurationViewModel constructor exactly.
   */
  public static ConfigurationViewModel newInstance(
      SaveConfigurationInteractor saveConfigurationInteractor,
      GetConfigurationInteractor getConfigurationInteractor,
      SaveLanguageAppInteractor saveLanguageAppInteractor,
      GetLanguageInteractor getLanguageInteractor, GencatPush gencatPush,
      ConfigurationData configurationData,
      SaveGeolocationInteractor saveGeolocationInteractor,
      GencatSharedPreferences sharedPreferences) {
    return new ConfigurationViewModel(saveConfigurationInteractor, getConfigurationInteractor, saveLanguageAppInteractor, getLanguageInteractor, gencatPush, configurationData, saveGeolocationInteractor, sharedPreferences);
  }
}
