/*
 * Dagger factory that hands out the GencatPush made by the PushModule singleton's provider method.
 * The factory itself is one shared instance. get() asks the module again on every call, so any
 * reuse of one GencatPush depends on the module, not on this class.
 */
package cat.gencat.business.pushlibrary.di;

import cat.gencat.business.pushlibrary.GencatPush;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushModule_ProvidesGencatPushInterfaceFactory implements Factory<GencatPush> {
  @Override
  public GencatPush get() {
    return providesGencatPushInterface();
  }

  public static PushModule_ProvidesGencatPushInterfaceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GencatPush providesGencatPushInterface() {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // GencatPush from here.
    return Preconditions.checkNotNullFromProvides(PushModule.INSTANCE.providesGencatPushInterface());
  }

  private static final class InstanceHolder {
    private static final PushModule_ProvidesGencatPushInterfaceFactory INSTANCE = new PushModule_ProvidesGencatPushInterfaceFactory();
  }
}
