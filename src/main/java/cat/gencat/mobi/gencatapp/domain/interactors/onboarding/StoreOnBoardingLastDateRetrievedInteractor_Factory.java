/*
 * Supplies StoreOnBoardingLastDateRetrievedInteractor. The factory wraps an OnboardingRepo
 * provider, and every get() asks it for a repo and builds a new interactor with it through
 * newInstance.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.onboarding;

import cat.gencat.mobi.gencatapp.domain.business.onboarding.OnboardingRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreOnBoardingLastDateRetrievedInteractor_Factory implements Factory<StoreOnBoardingLastDateRetrievedInteractor> {
  private final Provider<OnboardingRepo> onBoardingRepoProvider;

  public StoreOnBoardingLastDateRetrievedInteractor_Factory(Provider<OnboardingRepo> onBoardingRepoProvider) {
    this.onBoardingRepoProvider = onBoardingRepoProvider;
  }

  @Override
  public StoreOnBoardingLastDateRetrievedInteractor get() {
    // The provider is called here rather than in the constructor, so a repo is obtained only when
    // an interactor is requested; two calls give two separate interactors.
    return newInstance(onBoardingRepoProvider.get());
  }

  public static StoreOnBoardingLastDateRetrievedInteractor_Factory create(Provider<OnboardingRepo> onBoardingRepoProvider) {
    return new StoreOnBoardingLastDateRetrievedInteractor_Factory(onBoardingRepoProvider);
  }

  public static StoreOnBoardingLastDateRetrievedInteractor newInstance(OnboardingRepo onBoardingRepo) {
    return new StoreOnBoardingLastDateRetrievedInteractor(onBoardingRepo);
  }
}
