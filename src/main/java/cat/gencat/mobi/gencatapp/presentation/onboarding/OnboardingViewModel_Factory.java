/*
 * Builds OnboardingViewModel objects for Dagger from five interactors. The factory keeps one
 * provider per interactor, and get() asks each of them for a value and passes all five to
 * newInstance, which calls the view model's constructor. create() and the public constructor take
 * the same providers, so a component can either hold a factory or call newInstance directly with
 * objects it already has.
 */
package cat.gencat.mobi.gencatapp.presentation.onboarding;

import cat.gencat.mobi.gencatapp.domain.interactors.configuration.GetLanguageInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.SyncSubscriptionsInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.onboarding.GetStartNodeInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.onboarding.SaveOnboardingInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.onboarding.SaveStartNodeInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<SaveOnboardingInteractor> saveOnboardingInteractorProvider;

  /**
   * Despite the provider's name, it supplies a SyncSubscriptionsInteractor, which becomes the view
   * model's second constructor argument.
   */
  private final Provider<SyncSubscriptionsInteractor> syncAccengageInteractorProvider;

  private final Provider<GetLanguageInteractor> getLanguageInteractorProvider;

  private final Provider<SaveStartNodeInteractor> saveStartNodeInteractorProvider;

  private final Provider<GetStartNodeInteractor> getStartNodeInteractorProvider;

  /**
   * The order of these parameters matches the order in which get() passes their values to
   * newInstance.
   */
  public OnboardingViewModel_Factory(
      Provider<SaveOnboardingInteractor> saveOnboardingInteractorProvider,
      Provider<SyncSubscriptionsInteractor> syncAccengageInteractorProvider,
      Provider<GetLanguageInteractor> getLanguageInteractorProvider,
      Provider<SaveStartNodeInteractor> saveStartNodeInteractorProvider,
      Provider<GetStartNodeInteractor> getStartNodeInteractorProvider) {
    this.saveOnboardingInteractorProvider = saveOnboardingInteractorProvider;
    this.syncAccengageInteractorProvider = syncAccengageInteractorProvider;
    this.getLanguageInteractorProvider = getLanguageInteractorProvider;
    this.saveStartNodeInteractorProvider = saveStartNodeInteractorProvider;
    this.getStartNodeInteractorProvider = getStartNodeInteractorProvider;
  }

  /**
   * Every call resolves all five providers again and constructs a new view model, so this factory
   * does not keep any instance it builds.
   */
  @Override
  public OnboardingViewModel get() {
    // Arguments are listed in the view model constructor's order: save onboarding, sync
    // subscriptions, get language, save start node, get start node.
    return newInstance(saveOnboardingInteractorProvider.get(), syncAccengageInteractorProvider.get(), getLanguageInteractorProvider.get(), saveStartNodeInteractorProvider.get(), getStartNodeInteractorProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until get() is called.
   */
  public static OnboardingViewModel_Factory create(
      Provider<SaveOnboardingInteractor> saveOnboardingInteractorProvider,
      Provider<SyncSubscriptionsInteractor> syncAccengageInteractorProvider,
      Provider<GetLanguageInteractor> getLanguageInteractorProvider,
      Provider<SaveStartNodeInteractor> saveStartNodeInteractorProvider,
      Provider<GetStartNodeInteractor> getStartNodeInteractorProvider) {
    return new OnboardingViewModel_Factory(saveOnboardingInteractorProvider, syncAccengageInteractorProvider, getLanguageInteractorProvider, saveStartNodeInteractorProvider, getStartNodeInteractorProvider);
  }

  /**
   * Usable without a factory when the caller already holds the interactors; it forwards them
   * unchanged, in the same order, to the constructor.
   */
  public static OnboardingViewModel newInstance(
      SaveOnboardingInteractor saveOnboardingInteractor,
      SyncSubscriptionsInteractor syncAccengageInteractor,
      GetLanguageInteractor getLanguageInteractor,
      SaveStartNodeInteractor saveStartNodeInteractor,
      GetStartNodeInteractor getStartNodeInteractor) {
    return new OnboardingViewModel(saveOnboardingInteractor, syncAccengageInteractor, getLanguageInteractor, saveStartNodeInteractor, getStartNodeInteractor);
  }
}
