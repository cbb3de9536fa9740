/*
 * Supplies GencatSharedPreferences objects for Dagger. Each get call fetches a Context from its
 * provider and builds a new preferences wrapper around it.
 */
package cat.gencat.mobi.gencatapp.data.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GencatSharedPreferences_Factory implements Factory<GencatSharedPreferences> {
  private final Provider<Context> contextProvider;

  public GencatSharedPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GencatSharedPreferences get() {
    // The context is requested when get is called, not when the factory is built.
    return newInstance(contextProvider.get());
  }

  public static GencatSharedPreferences_Factory create(Provider<Context> contextProvider) {
    return new GencatSharedPreferences_Factory(contextProvider);
  }

  // Builds the wrapper directly from a Context, without a provider.
  public static GencatSharedPreferences newInstance(Context context) {
    return new GencatSharedPreferences(context);
  }
}
