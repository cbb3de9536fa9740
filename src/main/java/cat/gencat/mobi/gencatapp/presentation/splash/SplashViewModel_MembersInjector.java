/*
 * Assigns the GencatPush field of an existing SplashViewModel from one provider. injectMembers
 * resolves that provider once per call, while the static injectGencatPush writes a given value
 * directly. SplashViewModel_Factory calls injectGencatPush right after construction.
 */
package cat.gencat.mobi.gencatapp.presentation.splash;

import cat.gencat.business.pushlibrary.GencatPush;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  private final Provider<GencatPush> gencatPushProvider;

  public SplashViewModel_MembersInjector(Provider<GencatPush> gencatPushProvider) {
    this.gencatPushProvider = gencatPushProvider;
  }

  public static MembersInjector<SplashViewModel> create(Provider<GencatPush> gencatPushProvider) {
    return new SplashViewModel_MembersInjector(gencatPushProvider);
  }

  @Override
  public void injectMembers(SplashViewModel instance) {
    injectGencatPush(instance, gencatPushProvider.get());
  }

  public static void injectGencatPush(SplashViewModel instance, GencatPush gencatPush) {
    instance.gencatPush = gencatPush;
  }
}
