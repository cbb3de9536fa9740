/*
 * Supplies ConfigurationPushConstants objects, which need no dependencies; create returns a single
 * shared factory, and each get constructs a new constants object rather than reusing one.
 */
package cat.gencat.mobi.gencatapp.presentation.configuration;

import dagger.internal.Factory;

public final class ConfigurationPushConstants_Factory implements Factory<ConfigurationPushConstants> {
  @Override
  public ConfigurationPushConstants get() {
    return newInstance();
  }

  public static ConfigurationPushConstants_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigurationPushConstants newInstance() {
    return new ConfigurationPushConstants();
  }

  /**
   * Initialised on first access, which gives a lazy, thread-safe singleton factory.
   */
  private static final class InstanceHolder {
    private static final ConfigurationPushConstants_Factory INSTANCE = new ConfigurationPushConstants_Factory();
  }
}
