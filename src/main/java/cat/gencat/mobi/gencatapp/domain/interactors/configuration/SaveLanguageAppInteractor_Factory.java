/*
 * Supplies SaveLanguageAppInteractor instances that take a GencatSharedPreferences object. get()
 * resolves sharedPreferencesProvider and forwards the result to newInstance, which calls the
 * constructor. Each get() therefore builds a separate interactor over whatever preferences object
 * the provider returns.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.configuration;

import cat.gencat.mobi.gencatapp.data.storage.GencatSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveLanguageAppInteractor_Factory implements Factory<SaveLanguageAppInteractor> {
  private final Provider<GencatSharedPreferences> sharedPreferencesProvider;

  public SaveLanguageAppInteractor_Factory(
      Provider<GencatSharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SaveLanguageAppInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SaveLanguageAppInteractor_Factory create(
      Provider<GencatSharedPreferences> sharedPreferencesProvider) {
    return new SaveLanguageAppInteractor_Factory(sharedPreferencesProvider);
  }

  // Lets callers construct the interactor from preferences they already hold, bypassing the
  // provider.
  public static SaveLanguageAppInteractor newInstance(GencatSharedPreferences sharedPreferences) {
    return new SaveLanguageAppInteractor(sharedPreferences);
  }
}
