/*
 * Supplies a GencatPush from ApplicationModule and needs no other dependency. get() delegates to
 * the static provide method, which wraps the module call in a null check.
 */
package cat.gencat.mobi.gencatapp.di.module;

import cat.gencat.business.pushlibrary.GencatPush;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideGencatPush$app_proReleaseFactory implements Factory<GencatPush> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideGencatPush$app_proReleaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public GencatPush get() {
    return provideGencatPush$app_proRelease(module);
  }

  public static ApplicationModule_ProvideGencatPush$app_proReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideGencatPush$app_proReleaseFactory(module);
  }

  public static GencatPush provideGencatPush$app_proRelease(ApplicationModule instance) {
    // If the module method returns null, a NullPointerException is raised here rather than a null
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGencatPush$app_proRelease());
  }
}
