/*
 * Builds LegalAdviseViewModel objects from a single GetLanguageInteractor provider. Each get()
 * fetches an interactor and hands it to newInstance, which can also be called directly with an
 * interactor already in hand.
 */
package cat.gencat.mobi.gencatapp.presentation.legaladvise;

import cat.gencat.mobi.gencatapp.domain.interactors.configuration.GetLanguageInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalAdviseViewModel_Factory implements Factory<LegalAdviseViewModel> {
  private final Provider<GetLanguageInteractor> getLanguageInteractorProvider;

  public LegalAdviseViewModel_Factory(
      Provider<GetLanguageInteractor> getLanguageInteractorProvider) {
    this.getLanguageInteractorProvider = getLanguageInteractorProvider;
  }

  @Override
  public LegalAdviseViewModel get() {
    // The interactor is requested at the moment of each get(), not when the factory is built.
    return newInstance(getLanguageInteractorProvider.get());
  }

  public static LegalAdviseViewModel_Factory create(
      Provider<GetLanguageInteractor> getLanguageInteractorProvider) {
    return new LegalAdviseViewModel_Factory(getLanguageInteractorProvider);
  }

  public static LegalAdviseViewModel newInstance(GetLanguageInteractor getLanguageInteractor) {
    return new LegalAdviseViewModel(getLanguageInteractor);
  }
}
