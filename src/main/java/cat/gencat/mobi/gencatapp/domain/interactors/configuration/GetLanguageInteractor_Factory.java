/*
 * Builds GetLanguageInteractor instances that wrap a GencatSharedPreferences object. get() draws
 * the preferences from its provider and hands them to newInstance, which calls the constructor, so
 * every call yields a new interactor.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.configuration;

import cat.gencat.mobi.gencatapp.data.storage.GencatSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetLanguageInteractor_Factory implements Factory<GetLanguageInteractor> {
  private final Provider<GencatSharedPreferences> sharedPreferencesProvider;

  public GetLanguageInteractor_Factory(
      Provider<GencatSharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetLanguageInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetLanguageInteractor_Factory create(
      Provider<GencatSharedPreferences> sharedPreferencesProvider) {
    return new GetLanguageInteractor_Factory(sharedPreferencesProvider);
  }

  // Direct construction path for callers that already hold the preferences, with no provider
  // involved.
  public static GetLanguageInteractor newInstance(GencatSharedPreferences sharedPreferences) {
    return new GetLanguageInteractor(sharedPreferences);
  }
}
