/*
 * Builds WarningsViewModel from four interactor objects, each supplied by its own provider stored
 * at construction. get asks all four providers, in field order, on every call and forwards the
 * results to newInstance, which calls the constructor. create is a static shortcut to the
 * constructor, and newInstance lets a caller build the view model from interactors it already
 * holds, without providers.
 */
package cat.gencat.mobi.gencatapp.presentation.warnings;

import cat.gencat.mobi.gencatapp.domain.interactors.warnings.GetWarningsInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.warnings.RemoveWarningInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.warnings.UpdateWarningInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.warnings.UpdateWarningToReadInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarningsViewModel_Factory implements Factory<WarningsViewModel> {
  private final Provider<GetWarningsInteractor> getWarningsInteractorProvider;

  private final Provider<UpdateWarningInteractor> updateWarningInteractorProvider;

  private final Provider<RemoveWarningInteractor> removeWarningInteractorProvider;

  private final Provider<UpdateWarningToReadInteractor> updateWarningToReadInteractorProvider;

  public WarningsViewModel_Factory(Provider<GetWarningsInteractor> getWarningsInteractorProvider,
      Provider<UpdateWarningInteractor> updateWarningInteractorProvider,
      Provider<RemoveWarningInteractor> removeWarningInteractorProvider,
      Provider<UpdateWarningToReadInteractor> updateWarningToReadInteractorProvider) {
    this.getWarningsInteractorProvider = getWarningsInteractorProvider;
    this.updateWarningInteractorProvider = updateWarningInteractorProvider;
    this.removeWarningInteractorProvider = removeWarningInteractorProvider;
    this.updateWarningToReadInteractorProvider = updateWarningToReadInteractorProvider;
  }

  @Override
  public WarningsViewModel get() {
    // Providers are read here rather than in the constructor, so building the factory builds no
    // interactor; each get call produces a separate view model.
    return newInstance(getWarningsInteractorProvider.get(), updateWarningInteractorProvider.get(), removeWarningInteractorProvider.get(), updateWarningToReadInteractorProvider.get());
  }

  public static WarningsViewModel_Factory create(
      Provider<GetWarningsInteractor> getWarningsInteractorProvider,
      Provider<UpdateWarningInteractor> updateWarningInteractorProvider,
      Provider<RemoveWarningInteractor> removeWarningInteractorProvider,
      Provider<UpdateWarningToReadInteractor> updateWarningToReadInteractorProvider) {
    return new WarningsViewModel_Factory(getWarningsInteractorProvider, updateWarningInteractorProvider, removeWarningInteractorProvider, updateWarningToReadInteractorProvider);
  }

  /**
   * Argument order follows the WarningsViewModel constructor; because all four parameter types
   * differ, a wrong order fails to compile instead of mixing up interactors.
   */
  public static WarningsViewModel newInstance(
      GetWarningsInteractor getWarningsInteractor,
      UpdateWarningInteractor updateWarningInteractor,
      RemoveWarningInteractor removeWarningInteractor,
      UpdateWarningToReadInteractor updateWarningToReadInteractor) {
    return new WarningsViewModel(getWarningsInteractor, updateWarningInteractor, removeWarningInteractor, updateWarningToReadInteractor);
  }
}
