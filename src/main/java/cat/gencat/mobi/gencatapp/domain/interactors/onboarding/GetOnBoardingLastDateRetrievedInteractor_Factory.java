/*
 * Creates GetOnBoardingLastDateRetrievedInteractor with its OnboardingRepo. create() wraps the
 * repo provider, and each get() asks that provider for a repo and passes it to newInstance, which
 * builds a new interactor.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.onboarding;

import cat.gencat.mobi.gencatapp.domain.business.onboarding.OnboardingRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOnBoardingLastDateRetrievedInteractor_Factory implements Factory<GetOnBoardingLastDateRetrievedInteractor> {
  private final Provider<OnboardingRepo> onBoardingRepoProvider;

  public GetOnBoardingLastDateRetrievedInteractor_Factory(Provider<OnboardingRepo> onBoardingRepoProvider) {
    this.onBoardingRepoProvider = onBoardingRepoProvider;
  }

  @Override
  public GetOnBoardingLastDateRetrievedInteractor get() {
    // Each call yields a fresh interactor; whether the repo itself is shared depends on the
    // provider given to create().
    return newInstance(onBoardingRepoProvider.get());
  }

  public static GetOnBoardingLastDateRetrievedInteractor_Factory create(Provider<OnboardingRepo> onBoardingRepoProvider) {
    return new GetOnBoardingLastDateRetrievedInteractor_Factory(onBoardingRepoProvider);
  }

  public static GetOnBoardingLastDateRetrievedInteractor newInstance(OnboardingRepo onBoardingRepo) {
    return new GetOnBoardingLastDateRetrievedInteractor(onBoardingRepo);
  }
}
