/*
 * Supplies GetOnboardingInteractor. The factory holds only the OnboardingRepo provider, and get()
 * resolves it and builds a new interactor through newInstance on every call.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.onboarding;

import cat.gencat.mobi.gencatapp.domain.business.onboarding.OnboardingRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOnboardingInteractor_Factory implements Factory<GetOnboardingInteractor> {
  private final Provider<OnboardingRepo> onboardingRepoProvider;

  public GetOnboardingInteractor_Factory(Provider<OnboardingRepo> onboardingRepoProvider) {
    this.onboardingRepoProvider = onboardingRepoProvider;
  }

  @Override
  public GetOnboardingInteractor get() {
    return newInstance(onboardingRepoProvider.get());
  }

  public static GetOnboardingInteractor_Factory create(Provider<OnboardingRepo> onboardingRepoProvider) {
    return new GetOnboardingInteractor_Factory(onboardingRepoProvider);
  }

  /**
   * Lets callers that already hold a repo build the interactor without a provider, as get() itself
   * does.
   */
  public static GetOnboardingInteractor newInstance(OnboardingRepo onboardingRepo) {
    return new GetOnboardingInteractor(onboardingRepo);
  }
}
