/*
 * Creates SetPushLanguage objects wired to the GencatPush instance returned by gencatPushProvider.
 * get() resolves the provider on each call and builds a new object through newInstance.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.configuration;

import cat.gencat.business.pushlibrary.GencatPush;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetPushLanguage_Factory implements Factory<SetPushLanguage> {
  private final Provider<GencatPush> gencatPushProvider;

  public SetPushLanguage_Factory(Provider<GencatPush> gencatPushProvider) {
    this.gencatPushProvider = gencatPushProvider;
  }

  @Override
  public SetPushLanguage get() {
    return newInstance(gencatPushProvider.get());
  }

  public static SetPushLanguage_Factory create(Provider<GencatPush> gencatPushProvider) {
    return new SetPushLanguage_Factory(gencatPushProvider);
  }

  // Direct construction path that takes a GencatPush already in hand.
  public static SetPushLanguage newInstance(GencatPush gencatPush) {
    return new SetPushLanguage(gencatPush);
  }
}
