/*
 * Supplies GencatFileStorage objects for Dagger. Each get call takes an Android Context from its
 * provider and passes it to the storage constructor, so every call creates a new storage object.
 */
package cat.gencat.mobi.gencatapp.data.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GencatFileStorage_Factory implements Factory<GencatFileStorage> {
  private final Provider<Context> contextProvider;

  public GencatFileStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GencatFileStorage get() {
    return newInstance(contextProvider.get());
  }

  public static GencatFileStorage_Factory create(Provider<Context> contextProvider) {
    return new GencatFileStorage_Factory(contextProvider);
  }

  // Builds the storage directly for callers that already hold a Context.
  public static GencatFileStorage newInstance(Context context) {
    return new GencatFileStorage(context);
  }
}
