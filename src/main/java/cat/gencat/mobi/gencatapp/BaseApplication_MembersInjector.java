/*
 * Dagger members injector that fills the gencatPush field of a BaseApplication after the object
 * already exists. injectMembers asks the provider for a GencatPush at that moment and stores it
 * through the static injectGencatPush. That helper writes the field directly, so the field must be
 * visible from this package.
 */
package cat.gencat.mobi.gencatapp;

import cat.gencat.business.pushlibrary.GencatPush;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  private final Provider<GencatPush> gencatPushProvider;

  public BaseApplication_MembersInjector(Provider<GencatPush> gencatPushProvider) {
    this.gencatPushProvider = gencatPushProvider;
  }

  public static MembersInjector<BaseApplication> create(Provider<GencatPush> gencatPushProvider) {
    return new BaseApplication_MembersInjector(gencatPushProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    injectGencatPush(instance, gencatPushProvider.get());
  }

  /**
   * Plain field assignment with no check: whatever value is passed in is stored as is.
   */
  public static void injectGencatPush(BaseApplication instance, GencatPush gencatPush) {
    instance.gencatPush = gencatPush;
  }
}
