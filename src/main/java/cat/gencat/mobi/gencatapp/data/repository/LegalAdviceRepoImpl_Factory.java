/*
 * Supplies LegalAdviceRepoImpl objects for Dagger from one shared-preferences provider. Each get
 * call fetches the preferences and builds a new repository from them.
 */
package cat.gencat.mobi.gencatapp.data.repository;

import cat.gencat.mobi.gencatapp.data.storage.GencatSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegalAdviceRepoImpl_Factory implements Factory<LegalAdviceRepoImpl> {
  private final Provider<GencatSharedPreferences> sharedPreferencesProvider;

  public LegalAdviceRepoImpl_Factory(
      Provider<GencatSharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LegalAdviceRepoImpl get() {
    // Nothing is cached here, so two calls return two distinct repositories.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static LegalAdviceRepoImpl_Factory create(
      Provider<GencatSharedPreferences> sharedPreferencesProvider) {
    return new LegalAdviceRepoImpl_Factory(sharedPreferencesProvider);
  }

  // Builds the repository from a preferences object that is already resolved, without going
  // through the provider.
  public static LegalAdviceRepoImpl newInstance(GencatSharedPreferences sharedPreferences) {
    return new LegalAdviceRepoImpl(sharedPreferences);
  }
}
