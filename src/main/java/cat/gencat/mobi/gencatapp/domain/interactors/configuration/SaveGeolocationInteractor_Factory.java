/*
 * Supplies SaveGeolocationInteractor instances built on GencatSharedPreferences. The preferences
 * come from sharedPreferencesProvider when get() is called, and newInstance then passes them to
 * the constructor, so each request produces its own interactor.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.configuration;

import cat.gencat.mobi.gencatapp.data.storage.GencatSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveGeolocationInteractor_Factory implements Factory<SaveGeolocationInteractor> {
  private final Provider<GencatSharedPreferences> sharedPreferencesProvider;

  public SaveGeolocationInteractor_Factory(
      Provider<GencatSharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SaveGeolocationInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  // Only stores the provider; building waits until get() is invoked.
  public static SaveGeolocationInteractor_Factory create(
      Provider<GencatSharedPreferences> sharedPreferencesProvider) {
    return new SaveGeolocationInteractor_Factory(sharedPreferencesProvider);
  }

  public static SaveGeolocationInteractor newInstance(GencatSharedPreferences sharedPreferences) {
    return new SaveGeolocationInteractor(sharedPreferences);
  }
}
