/*
 * Supplies SaveOnboardingInteractor. get() takes an OnboardingRepo from the stored provider and
 * passes it to newInstance, so each request gets a new interactor over that repo.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.onboarding;

import cat.gencat.mobi.gencatapp.domain.business.onboarding.OnboardingRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveOnboardingInteractor_Factory implements Factory<SaveOnboardingInteractor> {
  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * The provider is kept but not called here, so building the factory does not create a repo.
   */
  public SaveOnboardingInteractor_Factory(Provider<OnboardingRepo> onboardingRepoProvider) {
    this.onboardingRepoProvider = onboardingRepoProvider;
  }

  @Override
  public SaveOnboardingInteractor get() {
    return newInstance(onboardingRepoProvider.get());
  }

  public static SaveOnboardingInteractor_Factory create(Provider<OnboardingRepo> onboardingRepoProvider) {
    return new SaveOnboardingInteractor_Factory(onboardingRepoProvider);
  }

  public static SaveOnboardingInteractor newInstance(OnboardingRepo onboardingRepo) {
    return new SaveOnboardingInteractor(onboardingRepo);
  }
}
