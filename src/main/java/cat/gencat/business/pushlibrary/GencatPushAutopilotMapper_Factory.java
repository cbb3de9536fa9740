/*
 * Dagger factory whose get() builds a fresh GencatPushAutopilotMapper through its no-argument
 * constructor each time, while the factory itself is one shared, stateless instance.
 */
package cat.gencat.business.pushlibrary;

import dagger.internal.Factory;

public final class GencatPushAutopilotMapper_Factory implements Factory<GencatPushAutopilotMapper> {
  @Override
  public GencatPushAutopilotMapper get() {
    return newInstance();
  }

  public static GencatPushAutopilotMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GencatPushAutopilotMapper newInstance() {
    return new GencatPushAutopilotMapper();
  }

  /**
   * The holder class creates the shared factory only when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final GencatPushAutopilotMapper_Factory INSTANCE = new GencatPushAutopilotMapper_Factory();
  }
}
