/*
 * Builds GencatDateUtils around a ConfigurationData. The factory stores only the provider; get
 * resolves it and passes the value to newInstance, which calls the constructor, so each get yields
 * a separate GencatDateUtils.
 */
package cat.gencat.mobi.gencatapp.presentation.utils;

import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GencatDateUtils_Factory implements Factory<GencatDateUtils> {
  private final Provider<ConfigurationData> configurationDataProvider;

  public GencatDateUtils_Factory(Provider<ConfigurationData> configurationDataProvider) {
    this.configurationDataProvider = configurationDataProvider;
  }

  @Override
  public GencatDateUtils get() {
    // ConfigurationData is fetched at get time, not when the factory is built, so each
    // GencatDateUtils receives whatever the provider yields at that moment.
    return newInstance(configurationDataProvider.get());
  }

  public static GencatDateUtils_Factory create(
      Provider<ConfigurationData> configurationDataProvider) {
    return new GencatDateUtils_Factory(configurationDataProvider);
  }

  public static GencatDateUtils newInstance(ConfigurationData configurationData) {
    return new GencatDateUtils(configurationData);
  }
}
