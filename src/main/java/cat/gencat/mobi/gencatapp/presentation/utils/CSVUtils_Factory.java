/*
 * Builds a CSVUtils from a Context: the factory keeps the Context provider and asks it again on
 * every get, handing the result to newInstance.
 */
package cat.gencat.mobi.gencatapp.presentation.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CSVUtils_Factory implements Factory<CSVUtils> {
  private final Provider<Context> contextProvider;

  public CSVUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CSVUtils get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Each call returns a new factory wrapping the given provider, unlike the no-argument factories,
   * which reuse one instance.
   */
  public static CSVUtils_Factory create(Provider<Context> contextProvider) {
    return new CSVUtils_Factory(contextProvider);
  }

  public static CSVUtils newInstance(Context context) {
    return new CSVUtils(context);
  }
}
