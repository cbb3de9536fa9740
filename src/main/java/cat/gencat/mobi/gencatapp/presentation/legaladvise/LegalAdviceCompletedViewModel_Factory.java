/*
 * Builds LegalAdviceCompletedViewModel objects from two interactor providers, one for saving and
 * one for reading. A single factory is made through create or the constructor. Each get() then
 * asks both providers for a value and passes the pair to newInstance, which calls the view model
 * constructor. newInstance can also be used alone when the interactors are already at hand.
 */
package cat.gencat.mobi.gencatapp.presentation.legaladvise;

import cat.gencat.mobi.gencatapp.domain.interactors.legal.GetLegalAdviceCompletedInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.legal.SaveLegalAdviceCompletedInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalAdviceCompletedViewModel_Factory implements Factory<LegalAdviceCompletedViewModel> {
  private final Provider<SaveLegalAdviceCompletedInteractor> saveLegalAdviceCompletedInteractorProvider;

  private final Provider<GetLegalAdviceCompletedInteractor> getLegalAdviceCompletedInteractorProvider;

  public LegalAdviceCompletedViewModel_Factory(
      Provider<SaveLegalAdviceCompletedInteractor> saveLegalAdviceCompletedInteractorProvider,
      Provider<GetLegalAdviceCompletedInteractor> getLegalAdviceCompletedInteractorProvider) {
    // Only the providers are stored. No interactor is obtained until get() runs.
    this.saveLegalAdviceCompletedInteractorProvider = saveLegalAdviceCompletedInteractorProvider;
    this.getLegalAdviceCompletedInteractorProvider = getLegalAdviceCompletedInteractorProvider;
  }

  @Override
  public LegalAdviceCompletedViewModel get() {
    // The save interactor is requested before the get interactor, and the arguments are passed in
    // that order. The view model constructor takes them as save then get, so swapping them would
    // not compile.
    return newInstance(saveLegalAdviceCompletedInteractorProvider.get(), getLegalAdviceCompletedInteractorProvider.get());
  }

  public static LegalAdviceCompletedViewModel_Factory create(
      Provider<SaveLegalAdviceCompletedInteractor> saveLegalAdviceCompletedInteractorProvider,
      Provider<GetLegalAdviceCompletedInteractor> getLegalAdviceCompletedInteractorProvider) {
    return new LegalAdviceCompletedViewModel_Factory(saveLegalAdviceCompletedInteractorProvider, getLegalAdviceCompletedInteractorProvider);
  }

  public static LegalAdviceCompletedViewModel newInstance(
      SaveLegalAdviceCompletedInteractor saveLegalAdviceCompletedInteractor,
      GetLegalAdviceCompletedInteractor getLegalAdviceCompletedInteractor) {
    return new LegalAdviceCompletedViewModel(saveLegalAdviceCompletedInteractor, getLegalAdviceCompletedInteractor);
  }
}
