/*
 * Builds SetPushLocationInteractor instances from two dependencies, a GencatPush and an Android
 * Context, each held behind its own Provider. get() resolves both and passes them to newInstance,
 * which calls the constructor. The arguments keep the same order throughout: push object first,
 * then context.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.configuration;

import android.content.Context;

import cat.gencat.business.pushlibrary.GencatPush;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetPushLocationInteractor_Factory implements Factory<SetPushLocationInteractor> {
  private final Provider<GencatPush> gencatPushProvider;

  private final Provider<Context> contextProvider;

  public SetPushLocationInteractor_Factory(Provider<GencatPush> gencatPushProvider,
      Provider<Context> contextProvider) {
    this.gencatPushProvider = gencatPushProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SetPushLocationInteractor get() {
    // Left-to-right evaluation means the GencatPush provider is queried before the Context
    // provider.
    return newInstance(gencatPushProvider.get(), contextProvider.get());
  }

  public static SetPushLocationInteractor_Factory create(Provider<GencatPush> gencatPushProvider,
      Provider<Context> contextProvider) {
    return new SetPushLocationInteractor_Factory(gencatPushProvider, contextProvider);
  }

  public static SetPushLocationInteractor newInstance(GencatPush gencatPush, Context context) {
    return new SetPushLocationInteractor(gencatPush, context);
  }
}
