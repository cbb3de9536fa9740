/*
 * Supplies GetStartNodeInteractor built on an OnboardingRepo. create() stores the repo provider,
 * and each get() takes a repo from it and constructs a new interactor with newInstance.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.onboarding;

import cat.gencat.mobi.gencatapp.domain.business.onboarding.OnboardingRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStartNodeInteractor_Factory implements Factory<GetStartNodeInteractor> {
  private final Provider<OnboardingRepo> onboardnigRepoProvider;

  public GetStartNodeInteractor_Factory(Provider<OnboardingRepo> onboardnigRepoProvider) {
    this.onboardnigRepoProvider = onboardnigRepoProvider;
  }

  @Override
  public GetStartNodeInteractor get() {
    // The repo is read from the provider at call time, not when the factory is made.
    return newInstance(onboardnigRepoProvider.get());
  }

  public static GetStartNodeInteractor_Factory create(Provider<OnboardingRepo> onboardnigRepoProvider) {
    return new GetStartNodeInteractor_Factory(onboardnigRepoProvider);
  }

  public static GetStartNodeInteractor newInstance(OnboardingRepo onboardnigRepo) {
    return new GetStartNodeInteractor(onboardnigRepo);
  }
}
