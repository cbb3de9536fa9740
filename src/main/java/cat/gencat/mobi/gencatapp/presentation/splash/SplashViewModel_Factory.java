/*
 * Builds SplashViewModel objects from seven javax.inject providers. get() resolves six of them and
 * passes the values to the constructor through newInstance. It then sets the GencatPush field on
 * the new object with SplashViewModel_MembersInjector.injectGencatPush before returning it.
 * Because construction comes first and push injection second, the view model's constructor runs
 * before gencatPush is assigned. create and the public constructor only store the providers;
 * nothing is resolved until get().
 */
package cat.gencat.mobi.gencatapp.presentation.splash;

import cat.gencat.business.pushlibrary.GencatPush;
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.SyncSubscriptionsInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.onboarding.GetOnBoardingLastDateRetrievedInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.onboarding.GetOnboardingInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.onboarding.GetStartNodeInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.onboarding.SaveStartNodeInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.onboarding.StoreOnBoardingLastDateRetrievedInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SaveStartNodeInteractor> saveStartNodeInteractorProvider;

  private final Provider<GetOnboardingInteractor> getOnboardingInteractorProvider;

  private final Provider<GetStartNodeInteractor> getStartNodeInteractorProvider;

  /**
   * Despite its name, this holds a SyncSubscriptionsInteractor provider, whose value becomes the
   * fourth constructor argument, syncSubscriptionsInteractor.
   */
  private final Provider<SyncSubscriptionsInteractor> syncAccengageInteractorProvider;

  private final Provider<GetOnBoardingLastDateRetrievedInteractor> onBoardingLastDownloadDateInteractorProvider;

  private final Provider<StoreOnBoardingLastDateRetrievedInteractor> onBoardingStoreLastDateProvider;

  /**
   * The only provider not passed to the constructor; its value is assigned after construction.
   */
  private final Provider<GencatPush> gencatPushProvider;

  public SplashViewModel_Factory(
      Provider<SaveStartNodeInteractor> saveStartNodeInteractorProvider,
      Provider<GetOnboardingInteractor> getOnboardingInteractorProvider,
      Provider<GetStartNodeInteractor> getStartNodeInteractorProvider,
      Provider<SyncSubscriptionsInteractor> syncAccengageInteractorProvider,
      Provider<GetOnBoardingLastDateRetrievedInteractor> onBoardingLastDownloadDateInteractorProvider,
      Provider<StoreOnBoardingLastDateRetrievedInteractor> onBoardingStoreLastDateProvider,
      Provider<GencatPush> gencatPushProvider) {
    this.saveStartNodeInteractorProvider = saveStartNodeInteractorProvider;
    this.getOnboardingInteractorProvider = getOnboardingInteractorProvider;
    this.getStartNodeInteractorProvider = getStartNodeInteractorProvider;
    this.syncAccengageInteractorProvider = syncAccengageInteractorProvider;
    this.onBoardingLastDownloadDateInteractorProvider = onBoardingLastDownloadDateInteractorProvider;
    this.onBoardingStoreLastDateProvider = onBoardingStoreLastDateProvider;
    this.gencatPushProvider = gencatPushProvider;
  }

  @Override
  public SplashViewModel get() {
    // Six providers are resolved on every call and a new SplashViewModel is constructed each time;
    // which interactor instances it receives depends on what the providers hand out at that
    // moment.
    SplashViewModel instance = newInstance(saveStartNodeInteractorProvider.get(), getOnboardingInteractorProvider.get(), getStartNodeInteractorProvider.get(), syncAccengageInteractorProvider.get(), onBoardingLastDownloadDateInteractorProvider.get(), onBoardingStoreLastDateProvider.get());
    // Runs after the constructor returns, so the constructor cannot see gencatPush yet. Without
    // this line the field would stay at whatever the constructor left it.
    SplashViewModel_MembersInjector.injectGencatPush(instance, gencatPushProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same seven providers in the same order.
   */
  public static SplashViewModel_Factory create(
      Provider<SaveStartNodeInteractor> saveStartNodeInteractorProvider,
      Provider<GetOnboardingInteractor> getOnboardingInteractorProvider,
      Provider<GetStartNodeInteractor> getStartNodeInteractorProvider,
      Provider<SyncSubscriptionsInteractor> syncAccengageInteractorProvider,
      Provider<GetOnBoardingLastDateRetrievedInteractor> onBoardingLastDownloadDateInteractorProvider,
      Provider<StoreOnBoardingLastDateRetrievedInteractor> onBoardingStoreLastDateProvider,
      Provider<GencatPush> gencatPushProvider) {
    return new SplashViewModel_Factory(saveStartNodeInteractorProvider, getOnboardingInteractorProvider, getStartNodeInteractorProvider, syncAccengageInteractorProvider, onBoardingLastDownloadDateInteractorProvider, onBoardingStoreLastDateProvider, gencatPushProvider);
  }

  /**
   * Only calls the constructor with six ready values and does not inject GencatPush. A caller
   * using it directly must call SplashViewModel_MembersInjector.injectGencatPush itself if the
   * field is needed.
   */
  public static SplashViewModel newInstance(SaveStartNodeInteractor saveStartNodeInteractor,
      GetOnboardingInteractor getOnboardingInteractor,
      GetStartNodeInteractor getStartNodeInteractor,
      SyncSubscriptionsInteractor syncSubscriptionsInteractor,
      GetOnBoardingLastDateRetrievedInteractor getOnBoardingLastDateRetrievedInteractor,
      StoreOnBoardingLastDateRetrievedInteractor storeOnBoardingLastDateRetrievedInteractor) {
    return new SplashViewModel(saveStartNodeInteractor, getOnboardingInteractor, getStartNodeInteractor, syncSubscriptionsInteractor, getOnBoardingLastDateRetrievedInteractor, storeOnBoardingLastDateRetrievedInteractor);
  }
}
