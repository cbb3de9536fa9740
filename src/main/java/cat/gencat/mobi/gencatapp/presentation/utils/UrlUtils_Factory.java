/*
 * Builds UrlUtils around an OkHttpClient taken from a provider at each get; create wraps a given
 * provider in a new factory, while newInstance skips providers for a client already at hand.
 */
package cat.gencat.mobi.gencatapp.presentation.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class UrlUtils_Factory implements Factory<UrlUtils> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public UrlUtils_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public UrlUtils get() {
    return newInstance(okHttpClientProvider.get());
  }

  public static UrlUtils_Factory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new UrlUtils_Factory(okHttpClientProvider);
  }

  public static UrlUtils newInstance(OkHttpClient okHttpClient) {
    return new UrlUtils(okHttpClient);
  }
}
