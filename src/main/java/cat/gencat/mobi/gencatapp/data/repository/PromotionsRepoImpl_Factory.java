/*
 * Supplies PromotionsRepoImpl objects for Dagger from a promotions API provider and a
 * shared-preferences provider. get asks the API provider first, then the preferences provider, and
 * passes both to newInstance, which builds a new repository every time. The static create method
 * and the constructor do the same job.
 */
package cat.gencat.mobi.gencatapp.data.repository;

import cat.gencat.mobi.gencatapp.data.api.PromotionsApi;
import cat.gencat.mobi.gencatapp.data.storage.GencatSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromotionsRepoImpl_Factory implements Factory<PromotionsRepoImpl> {
  private final Provider<PromotionsApi> promotionsApiProvider;

  private final Provider<GencatSharedPreferences> gencatSharedPreferencesProvider;

  public PromotionsRepoImpl_Factory(Provider<PromotionsApi> promotionsApiProvider,
      Provider<GencatSharedPreferences> gencatSharedPreferencesProvider) {
    this.promotionsApiProvider = promotionsApiProvider;
    this.gencatSharedPreferencesProvider = gencatSharedPreferencesProvider;
  }

  @Override
  public PromotionsRepoImpl get() {
    // Unlike OnboardingRepoImpl, this constructor takes the API before the preferences, so the two
    // arguments must not be swapped.
    return newInstance(promotionsApiProvider.get(), gencatSharedPreferencesProvider.get());
  }

  public static PromotionsRepoImpl_Factory create(
      Provider<PromotionsApi> promotionsApiProvider,
      Provider<GencatSharedPreferences> gencatSharedPreferencesProvider) {
    return new PromotionsRepoImpl_Factory(promotionsApiProvider, gencatSharedPreferencesProvider);
  }

  public static PromotionsRepoImpl newInstance(PromotionsApi promotionsApi,
      GencatSharedPreferences gencatSharedPreferences) {
    return new PromotionsRepoImpl(promotionsApi, gencatSharedPreferences);
  }
}
