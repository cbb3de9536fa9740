/*
 * Supplies OnboardingRepoImpl objects for Dagger from a shared-preferences provider and a services
 * API provider. get resolves both, preferences first, and passes them to newInstance, which calls
 * the constructor. The static create method is a shorthand for this class's constructor. Nothing
 * is cached, so each get returns a new repository.
 */
package cat.gencat.mobi.gencatapp.data.repository;

import cat.gencat.mobi.gencatapp.data.api.GencatServicesApi;
import cat.gencat.mobi.gencatapp.data.storage.GencatSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingRepoImpl_Factory implements Factory<OnboardingRepoImpl> {
  private final Provider<GencatSharedPreferences> sharedPreferencesProvider;

  private final Provider<GencatServicesApi> gencatServiceApiProvider;

  public OnboardingRepoImpl_Factory(Provider<GencatSharedPreferences> sharedPreferencesProvider,
      Provider<GencatServicesApi> gencatServiceApiProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gencatServiceApiProvider = gencatServiceApiProvider;
  }

  @Override
  public OnboardingRepoImpl get() {
    // Order matters here because the repository constructor takes preferences before the API.
    return newInstance(sharedPreferencesProvider.get(), gencatServiceApiProvider.get());
  }

  public static OnboardingRepoImpl_Factory create(
      Provider<GencatSharedPreferences> sharedPreferencesProvider,
      Provider<GencatServicesApi> gencatServiceApiProvider) {
    return new OnboardingRepoImpl_Factory(sharedPreferencesProvider, gencatServiceApiProvider);
  }

  public static OnboardingRepoImpl newInstance(GencatSharedPreferences sharedPreferences,
      GencatServicesApi gencatServiceApi) {
    return new OnboardingRepoImpl(sharedPreferences, gencatServiceApi);
  }
}
