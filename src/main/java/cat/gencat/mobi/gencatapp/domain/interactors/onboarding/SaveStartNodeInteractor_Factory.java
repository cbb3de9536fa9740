/*
 * Supplies SaveStartNodeInteractor over an OnboardingRepo. create() keeps the repo provider, and
 * get() resolves a repo and hands it to newInstance, which constructs a new interactor each time.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.onboarding;

import cat.gencat.mobi.gencatapp.domain.business.onboarding.OnboardingRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveStartNodeInteractor_Factory implements Factory<SaveStartNodeInteractor> {
  private final Provider<OnboardingRepo> onboardingRepoProvider;

  public SaveStartNodeInteractor_Factory(Provider<OnboardingRepo> onboardingRepoProvider) {
    this.onboardingRepoProvider = onboardingRepoProvider;
  }

  @Override
  public SaveStartNodeInteractor get() {
    return newInstance(onboardingRepoProvider.get());
  }

  public static SaveStartNodeInteractor_Factory create(Provider<OnboardingRepo> onboardingRepoProvider) {
    return new SaveStartNodeInteractor_Factory(onboardingRepoProvider);
  }

  /**
   * Takes a ready repo, so it can build the interactor directly without going through a provider.
   */
  public static SaveStartNodeInteractor newInstance(OnboardingRepo onboardingRepo) {
    return new SaveStartNodeInteractor(onboardingRepo);
  }
}
