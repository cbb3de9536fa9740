/*
 * Supplies OverviewRepoImpl objects for Dagger from a single shared-preferences provider, which is
 * resolved again on each get call.
 */
package cat.gencat.mobi.gencatapp.data.repository;

import cat.gencat.mobi.gencatapp.data.storage.GencatSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OverviewRepoImpl_Factory implements Factory<OverviewRepoImpl> {
  private final Provider<GencatSharedPreferences> sharedPreferencesProvider;

  public OverviewRepoImpl_Factory(Provider<GencatSharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OverviewRepoImpl get() {
    // Each call builds a new repository. The provider's scope can only share the preferences,
    // never the repository itself.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static OverviewRepoImpl_Factory create(
      Provider<GencatSharedPreferences> sharedPreferencesProvider) {
    return new OverviewRepoImpl_Factory(sharedPreferencesProvider);
  }

  // Builds the repository directly, with no provider needed.
  public static OverviewRepoImpl newInstance(GencatSharedPreferences sharedPreferences) {
    return new OverviewRepoImpl(sharedPreferences);
  }
}
