/*
 * Supplies an OnboardingRepo by taking an OnboardingRepoImpl from repoProvider and handing it to
 * ApplicationModule's provide method. The constructor only records the module and provider. get()
 * resolves the implementation and forwards both to the static provide method, which can also be
 * called directly.
 */
package cat.gencat.mobi.gencatapp.di.module;

import cat.gencat.mobi.gencatapp.data.repository.OnboardingRepoImpl;
import cat.gencat.mobi.gencatapp.domain.business.onboarding.OnboardingRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideOnboardingRepo$app_proReleaseFactory implements Factory<OnboardingRepo> {
  private final ApplicationModule module;

  private final Provider<OnboardingRepoImpl> repoProvider;

  public ApplicationModule_ProvideOnboardingRepo$app_proReleaseFactory(ApplicationModule module,
      Provider<OnboardingRepoImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public OnboardingRepo get() {
    // Runs repoProvider.get() and the module method on every call, with no caching here.
    return provideOnboardingRepo$app_proRelease(module, repoProvider.get());
  }

  public static ApplicationModule_ProvideOnboardingRepo$app_proReleaseFactory create(
      ApplicationModule module, Provider<OnboardingRepoImpl> repoProvider) {
    return new ApplicationModule_ProvideOnboardingRepo$app_proReleaseFactory(module, repoProvider);
  }

  public static OnboardingRepo provideOnboardingRepo$app_proRelease(ApplicationModule instance,
      OnboardingRepoImpl repo) {
    // A null return from the module becomes a NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingRepo$app_proRelease(repo));
  }
}
