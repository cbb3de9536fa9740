/*
 * Builds and holds the app's object graph. A builder collects the module objects, and a private
 * implementation turns module provider methods and class factories into Provider fields, then
 * fills the injectable fields of each screen and of the application object when asked. Bindings
 * wrapped in DoubleCheck are created on first use and then reused for the life of the component,
 * so repositories, the two network stacks, the analytics trackers, the push client and the
 * onboarding and splash view models are shared. Everything else is built fresh each time it is
 * requested, including most view models and the interactors they are made from. All providers are
 * created in one initialize pass inside the constructor, in dependency order, before any inject
 * call can run.
 */
package cat.gencat.mobi.gencatapp.di.component;

import android.app.Application;
import android.content.Context;

import cat.gencat.business.pushlibrary.GencatPush;
import cat.gencat.mobi.analyticslibrary.piwiktracker.PiwikAnalyticsTracker;
import cat.gencat.mobi.gencatapp.BaseApplication;
import cat.gencat.mobi.gencatapp.BaseApplication_MembersInjector;
import cat.gencat.mobi.gencatapp.data.api.GencatServicesApi;
import cat.gencat.mobi.gencatapp.data.api.PromotionsApi;
import cat.gencat.mobi.gencatapp.data.repository.ConfigurationRepoImpl;
import cat.gencat.mobi.gencatapp.data.repository.ConfigurationRepoImpl_Factory;
import cat.gencat.mobi.gencatapp.data.repository.GencatServicesRepositoryImpl;
import cat.gencat.mobi.gencatapp.data.repository.GencatServicesRepositoryImpl_Factory;
import cat.gencat.mobi.gencatapp.data.repository.HomeAlertsRepoImpl;
import cat.gencat.mobi.gencatapp.data.repository.HomeAlertsRepoImpl_Factory;
import cat.gencat.mobi.gencatapp.data.repository.LegalAdviceRepoImpl;
import cat.gencat.mobi.gencatapp.data.repository.LegalAdviceRepoImpl_Factory;
import cat.gencat.mobi.gencatapp.data.repository.OnboardingRepoImpl;
import cat.gencat.mobi.gencatapp.data.repository.OnboardingRepoImpl_Factory;
import cat.gencat.mobi.gencatapp.data.repository.PromotionsRepoImpl;
import cat.gencat.mobi.gencatapp.data.repository.PromotionsRepoImpl_Factory;
import cat.gencat.mobi.gencatapp.data.repository.WarningsRepoImpl;
import cat.gencat.mobi.gencatapp.data.repository.WarningsRepoImpl_Factory;
import cat.gencat.mobi.gencatapp.data.storage.GencatFileStorage;
import cat.gencat.mobi.gencatapp.data.storage.GencatFileStorage_Factory;
import cat.gencat.mobi.gencatapp.data.storage.GencatSharedPreferences;
import cat.gencat.mobi.gencatapp.data.storage.GencatSharedPreferences_Factory;
import cat.gencat.mobi.gencatapp.di.module.AnalyticsModule;
import cat.gencat.mobi.gencatapp.di.module.AnalyticsModule_ProviderMainTrackerFactory;
import cat.gencat.mobi.gencatapp.di.module.AnalyticsModule_ProviderOnBOardingSettingsSecurityTrackerFactory;
import cat.gencat.mobi.gencatapp.di.module.AnalyticsModule_ProviderOnBoardingFetsVitalsTrackerFactory;
import cat.gencat.mobi.gencatapp.di.module.AnalyticsModule_ProviderOnBoardingRgpdTrackerFactory;
import cat.gencat.mobi.gencatapp.di.module.AnalyticsModule_ProviderPermissionsPushFactory;
import cat.gencat.mobi.gencatapp.di.module.AnalyticsModule_ProviderPiwikAnalyticsTrackerFactory;
import cat.gencat.mobi.gencatapp.di.module.AnalyticsModule_ProviderPushNotificationsFactory;
import cat.gencat.mobi.gencatapp.di.module.ApplicationModule;
import cat.gencat.mobi.gencatapp.di.module.ApplicationModule_ProvideApplicationFactory;
import cat.gencat.mobi.gencatapp.di.module.ApplicationModule_ProvideConfigurationData$app_proReleaseFactory;
import cat.gencat.mobi.gencatapp.di.module.ApplicationModule_ProvideConfigurationRepo$app_proReleaseFactory;
import cat.gencat.mobi.gencatapp.di.module.ApplicationModule_ProvideContextFactory;
import cat.gencat.mobi.gencatapp.di.module.ApplicationModule_ProvideGencatPush$app_proReleaseFactory;
import cat.gencat.mobi.gencatapp.di.module.ApplicationModule_ProvideGencatServicesRepo$app_proReleaseFactory;
import cat.gencat.mobi.gencatapp.di.module.ApplicationModule_ProvideHomeAlertsRep$app_proReleaseFactory;
import cat.gencat.mobi.gencatapp.di.module.ApplicationModule_ProvideLegalAdviceRepo$app_proReleaseFactory;
import cat.gencat.mobi.gencatapp.di.module.ApplicationModule_ProvideOnboardingRepo$app_proReleaseFactory;
import cat.gencat.mobi.gencatapp.di.module.ApplicationModule_ProvidePromotionsRepo$app_proReleaseFactory;
import cat.gencat.mobi.gencatapp.di.module.ApplicationModule_ProvideWarningsRepo$app_proReleaseFactory;
import cat.gencat.mobi.gencatapp.di.module.NetworkModule;
import cat.gencat.mobi.gencatapp.di.module.NetworkModule_ProvideBaseUrl$app_proReleaseFactory;
import cat.gencat.mobi.gencatapp.di.module.NetworkModule_ProvideCache$app_proReleaseFactory;
import cat.gencat.mobi.gencatapp.di.module.NetworkModule_ProvideGencatServicesApi$app_proReleaseFactory;
import cat.gencat.mobi.gencatapp.di.module.NetworkModule_ProvideGencatServicesBaseUrl$app_proReleaseFactory;
import cat.gencat.mobi.gencatapp.di.module.NetworkModule_ProvideGsonConverterFactory$app_proReleaseFactory;
import cat.gencat.mobi.gencatapp.di.module.NetworkModule_ProvideHttpClientFactory;
import cat.gencat.mobi.gencatapp.di.module.NetworkModule_ProvideJsonOkhttp$app_proReleaseFactory;
import cat.gencat.mobi.gencatapp.di.module.NetworkModule_ProvideJsonRetrofitFactory;
import cat.gencat.mobi.gencatapp.di.module.NetworkModule_ProvidePromotionsApi$app_proReleaseFactory;
import cat.gencat.mobi.gencatapp.di.module.NetworkModule_ProvideRetrofitFactory;
import cat.gencat.mobi.gencatapp.di.module.NetworkModule_ProvideUrlUtil$app_proReleaseFactory;
import cat.gencat.mobi.gencatapp.di.module.NetworkModule_ProvideXmlConverterFactory$app_proReleaseFactory;
import cat.gencat.mobi.gencatapp.di.module.StorageModule;
import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationData;
import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationRepo;
import cat.gencat.mobi.gencatapp.domain.business.configuration.HomeAlertsRepo;
import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatServicesRepository;
import cat.gencat.mobi.gencatapp.domain.business.legal.LegalAdviceRepo;
import cat.gencat.mobi.gencatapp.domain.business.onboarding.OnboardingRepo;
import cat.gencat.mobi.gencatapp.domain.business.promotions.PromotionsRepo;
import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningsRepo;
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.GetConfigurationInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.GetHomeAlertsConfigurationDateInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.GetHomeAlertsConfigurationInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.GetLanguageInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.GetLanguageInteractor_Factory;
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.SaveConfigurationInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.SaveGeolocationInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.SaveHomeAlertsConfigurationDateInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.SaveHomeAlertsConfigurationInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.SaveLanguageAppInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.SyncSubscriptionsInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.SyncSubscriptionsInteractor_Factory;
import cat.gencat.mobi.gencatapp.domain.interactors.gencatServices.DownloadGencatServicesInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.gencatServices.GetGencatCustomizationsInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.gencatServices.GetGencatServicesInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.gencatServices.SaveGencatServicesInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.legal.GetLegalAdviceCompletedInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.legal.SaveLegalAdviceCompletedInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.onboarding.GetOnBoardingLastDateRetrievedInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.onboarding.GetOnBoardingLastDateRetrievedInteractor_Factory;
import cat.gencat.mobi.gencatapp.domain.interactors.onboarding.GetOnboardingInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.onboarding.GetOnboardingInteractor_Factory;
import cat.gencat.mobi.gencatapp.domain.interactors.onboarding.GetStartNodeInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.onboarding.GetStartNodeInteractor_Factory;
import cat.gencat.mobi.gencatapp.domain.interactors.onboarding.SaveOnboardingInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.onboarding.SaveOnboardingInteractor_Factory;
import cat.gencat.mobi.gencatapp.domain.interactors.onboarding.SaveStartNodeInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.onboarding.SaveStartNodeInteractor_Factory;
import cat.gencat.mobi.gencatapp.domain.interactors.onboarding.StoreOnBoardingLastDateRetrievedInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.onboarding.StoreOnBoardingLastDateRetrievedInteractor_Factory;
import cat.gencat.mobi.gencatapp.domain.interactors.promotions.DownloadPromotionsInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.warnings.GetWarningsInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.warnings.RemoveWarningInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.warnings.UpdateWarningInteractor;
import cat.gencat.mobi.gencatapp.domain.interactors.warnings.UpdateWarningToReadInteractor;
import cat.gencat.mobi.gencatapp.domain.mapper.PromotionsMapper;
import cat.gencat.mobi.gencatapp.presentation.analytics.main.MainTracker;
import cat.gencat.mobi.gencatapp.presentation.analytics.onboarding.OnBoardingFetsVitalsTracker;
import cat.gencat.mobi.gencatapp.presentation.analytics.onboarding.OnBoardingRgpdTracker;
import cat.gencat.mobi.gencatapp.presentation.analytics.onboarding.OnBoardingSettingsSecurityTracker;
import cat.gencat.mobi.gencatapp.presentation.analytics.onboarding.PermissionPushTracker;
import cat.gencat.mobi.gencatapp.presentation.analytics.push.PushNotificationTracker;
import cat.gencat.mobi.gencatapp.presentation.configuration.ConfigurationFragment;
import cat.gencat.mobi.gencatapp.presentation.configuration.ConfigurationFragment_MembersInjector;
import cat.gencat.mobi.gencatapp.presentation.configuration.ConfigurationPushConstants;
import cat.gencat.mobi.gencatapp.presentation.configuration.ConfigurationViewModel;
import cat.gencat.mobi.gencatapp.presentation.configuration.settingsFetsVitals.SettingsFetsVitalsActivity;
import cat.gencat.mobi.gencatapp.presentation.configuration.settingsFetsVitals.SettingsFetsVitalsActivity_MembersInjector;
import cat.gencat.mobi.gencatapp.presentation.configuration.settingsHome.SettingsHomeActivity;
import cat.gencat.mobi.gencatapp.presentation.configuration.settingsHome.SettingsHomeActivity_MembersInjector;
import cat.gencat.mobi.gencatapp.presentation.configuration.settingsSecurity.SettingsSecurityActivity;
import cat.gencat.mobi.gencatapp.presentation.configuration.settingsSecurity.SettingsSecurityActivity_MembersInjector;
import cat.gencat.mobi.gencatapp.presentation.general.GeneralActivity;
import cat.gencat.mobi.gencatapp.presentation.general.GeneralActivity_MembersInjector;
import cat.gencat.mobi.gencatapp.presentation.general.GeneralFragment;
import cat.gencat.mobi.gencatapp.presentation.general.GeneralFragment_MembersInjector;
import cat.gencat.mobi.gencatapp.presentation.home.HomeFragment;
import cat.gencat.mobi.gencatapp.presentation.home.HomeFragment_MembersInjector;
import cat.gencat.mobi.gencatapp.presentation.home.HomeViewModel;
import cat.gencat.mobi.gencatapp.presentation.home.holder.highlights.HomeHighlightFragment;
import cat.gencat.mobi.gencatapp.presentation.home.holder.highlights.HomeHighlightFragment_MembersInjector;
import cat.gencat.mobi.gencatapp.presentation.information.InformationFragment;
import cat.gencat.mobi.gencatapp.presentation.information.InformationFragment_MembersInjector;
import cat.gencat.mobi.gencatapp.presentation.information.InformationLaunchers;
import cat.gencat.mobi.gencatapp.presentation.information.phones.InformationPhonesActivity;
import cat.gencat.mobi.gencatapp.presentation.information.phones.InformationPhonesActivity_MembersInjector;
import cat.gencat.mobi.gencatapp.presentation.legaladvise.LegalAdviceCompletedViewModel;
import cat.gencat.mobi.gencatapp.presentation.legaladvise.LegalAdviseActivity;
import cat.gencat.mobi.gencatapp.presentation.legaladvise.LegalAdviseActivity_MembersInjector;
import cat.gencat.mobi.gencatapp.presentation.legaladvise.LegalAdviseViewModel;
import cat.gencat.mobi.gencatapp.presentation.legaladvise.OnboardingDataTreatmentActivity;
import cat.gencat.mobi.gencatapp.presentation.legaladvise.OnboardingDataTreatmentActivity_MembersInjector;
import cat.gencat.mobi.gencatapp.presentation.location.LocationGencatManager;
import cat.gencat.mobi.gencatapp.presentation.location.PermissionUtils;
import cat.gencat.mobi.gencatapp.presentation.main.GCWebViewActivity;
import cat.gencat.mobi.gencatapp.presentation.main.GCWebViewActivity_MembersInjector;
import cat.gencat.mobi.gencatapp.presentation.main.MainActivity;
import cat.gencat.mobi.gencatapp.presentation.main.MainActivity_MembersInjector;
import cat.gencat.mobi.gencatapp.presentation.onboarding.OnboardingViewModel;
import cat.gencat.mobi.gencatapp.presentation.onboarding.OnboardingViewModel_Factory;
import cat.gencat.mobi.gencatapp.presentation.onboarding.chat.OnboardingActivity;
import cat.gencat.mobi.gencatapp.presentation.onboarding.chat.OnboardingActivity_MembersInjector;
import cat.gencat.mobi.gencatapp.presentation.overview.OverviewActivity;
import cat.gencat.mobi.gencatapp.presentation.overview.OverviewActivity_MembersInjector;
import cat.gencat.mobi.gencatapp.presentation.scheduler.JobSchedulerUtils;
import cat.gencat.mobi.gencatapp.presentation.splash.SplashActivity;
import cat.gencat.mobi.gencatapp.presentation.splash.SplashActivity_MembersInjector;
import cat.gencat.mobi.gencatapp.presentation.splash.SplashViewModel;
import cat.gencat.mobi.gencatapp.presentation.splash.SplashViewModel_Factory;
import cat.gencat.mobi.gencatapp.presentation.utils.ApplicationUtils;
import cat.gencat.mobi.gencatapp.presentation.utils.InformationCallUtils;
import cat.gencat.mobi.gencatapp.presentation.utils.ShareUtils;
import cat.gencat.mobi.gencatapp.presentation.utils.UrlUtils;
import cat.gencat.mobi.gencatapp.presentation.warnings.WarningsFragment;
import cat.gencat.mobi.gencatapp.presentation.warnings.WarningsFragment_MembersInjector;
import cat.gencat.mobi.gencatapp.presentation.warnings.WarningsViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * Entry point for creating the component. It has no state and a private constructor, so callers
 * can only go through the static builder() method.
 */
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  /**
   * Returns a new, empty Builder on each call. Separate builders share nothing, and each build()
   * produces an independent graph.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules before the graph is built. Only ApplicationModule is mandatory; the
   * network and analytics modules fall back to default instances inside build().
   */
  public static final class Builder {
    /**
     * Stays null until applicationModule(...) is called, and build() refuses to continue while it
     * is still null.
     */
    private ApplicationModule applicationModule;

    /**
     * Optional. When the setter is never called, build() replaces the null with a NetworkModule
     * made by its no-argument constructor.
     */
    private NetworkModule networkModule;

    /**
     * Optional in the same way as networkModule, with a default AnalyticsModule supplied by
     * build().
     */
    private AnalyticsModule analyticsModule;

    private Builder() {
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, which throws a
     * NullPointerException. A bad argument is therefore reported at the setter rather than later
     * in build(). Returns this so calls can be chained.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Same null check and chaining as applicationModule. Calling it twice keeps the module from
     * the last call.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Accepts a StorageModule only for compatibility. The argument is null-checked and then
     * dropped, because no binding wired in initialize reads anything from StorageModule.
     */
    @Deprecated
    public Builder storageModule(StorageModule storageModule) {
      Preconditions.checkNotNull(storageModule);
      return this;
    }

    /**
     * Optional like networkModule. If it is skipped, build() creates an AnalyticsModule with its
     * no-argument constructor.
     */
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    /**
     * Completes the module set and creates the component, whose constructor wires every provider
     * right away. Calling build() twice on one builder gives two components with separate
     * singletons that share only the module objects.
     */
    public ApplicationComponent build() {
      // Throws IllegalStateException naming ApplicationModule when it was never set. Unlike the
      // two modules below, it has no fallback, and it is the source of the Application and Context
      // used by storage, the HTTP cache and the trackers.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // A default is created only when no module was supplied, so a module passed in through the
      // setter is always kept.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      return new ApplicationComponentImpl(applicationModule, networkModule, analyticsModule);
    }
  }

  /**
   * Holds every Provider the graph needs and implements each inject method of
   * ApplicationComponent. The Provider fields are assigned once, in initialize, and never
   * reassigned. The only state that changes afterwards is the instance cached inside each
   * DoubleCheck provider.
   */
  private static final class ApplicationComponentImpl extends ApplicationComponent {
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Unscoped: each get() builds a new SaveOnboardingInteractor around the single scoped
     * onboarding repository. It feeds only the onboarding view model factory.
     */
    private Provider<SaveOnboardingInteractor> saveOnboardingInteractorProvider;

    private Provider<SyncSubscriptionsInteractor> syncSubscriptionsInteractorProvider;

    private Provider<GetLanguageInteractor> getLanguageInteractorProvider;

    private Provider<SaveStartNodeInteractor> saveStartNodeInteractorProvider;

    private Provider<GetStartNodeInteractor> getStartNodeInteractorProvider;

    /**
     * Scoped, so every activity injected by this component receives the same OnboardingViewModel.
     * Any state it holds is shared across those screens.
     */
    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    /**
     * Unscoped: each get() creates a new GencatSharedPreferences over the one scoped Context.
     * Repository factories read it, while code that builds objects by hand calls
     * gencatSharedPreferences() instead. Both paths yield a fresh wrapper each time.
     */
    private Provider<GencatSharedPreferences> gencatSharedPreferencesProvider;

    /**
     * Scoped push-notification tracker, built on top of the Piwik tracker. MainActivity and
     * WarningsFragment receive this same instance.
     */
    private Provider<PushNotificationTracker> providerPushNotificationsProvider;

    /**
     * Scoped base tracker. Every activity and fragment injector below passes this one instance
     * into the shared base tracker field.
     */
    private Provider<PiwikAnalyticsTracker> providerPiwikAnalyticsTrackerProvider;

    private Provider<PermissionPushTracker> providerPermissionsPushProvider;

    /**
     * Scoped Application from ApplicationModule. It is consumed by the HTTP cache and by every
     * tracker except the Piwik one.
     */
    private Provider<Application> provideApplicationProvider;

    private Provider<GetOnboardingInteractor> getOnboardingInteractorProvider;

    private Provider<GetOnBoardingLastDateRetrievedInteractor> getOnBoardingLastDateRetrievedInteractorProvider;

    private Provider<StoreOnBoardingLastDateRetrievedInteractor> storeOnBoardingLastDateRetrievedInteractorProvider;

    /**
     * Scoped, so SplashActivity always receives the same SplashViewModel for the life of the
     * component.
     */
    private Provider<SplashViewModel> splashViewModelProvider;

    /**
     * Retrofit for the JSON services API. It combines the services base URL, the Gson converter
     * and the JSON OkHttp client.
     */
    private Provider<Retrofit> provideJsonRetrofitProvider;

    private Provider<String> provideGencatServicesBaseUrl$app_proReleaseProvider;

    private Provider<GsonConverterFactory> provideGsonConverterFactory$app_proReleaseProvider;

    private Provider<OkHttpClient> provideJsonOkhttp$app_proReleaseProvider;

    /**
     * One okhttp3 disk Cache, created from the Application and shared by both OkHttp clients.
     */
    private Provider<Cache> provideCache$app_proReleaseProvider;

    /**
     * Retrofit for the promotions API. It is built from a separate base URL with the SimpleXML
     * converter and the plain HTTP client.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<String> provideBaseUrl$app_proReleaseProvider;

    private Provider<SimpleXmlConverterFactory> provideXmlConverterFactory$app_proReleaseProvider;

    /**
     * HTTP client for the XML Retrofit. It is also passed to UrlUtils, so both reuse the same
     * client and cache.
     */
    private Provider<OkHttpClient> provideHttpClientProvider;

    /**
     * Unscoped implementation factory. It is read only through the scoped promotions repository
     * provider, which caches what it first builds.
     */
    private Provider<PromotionsRepoImpl> promotionsRepoImplProvider;

    private Provider<PromotionsApi> providePromotionsApi$app_proReleaseProvider;

    private Provider<PromotionsRepo> providePromotionsRepo$app_proReleaseProvider;

    private Provider<HomeAlertsRepoImpl> homeAlertsRepoImplProvider;

    private Provider<HomeAlertsRepo> provideHomeAlertsRep$app_proReleaseProvider;

    private Provider<GencatServicesRepositoryImpl> gencatServicesRepositoryImplProvider;

    private Provider<GencatServicesRepository> provideGencatServicesRepo$app_proReleaseProvider;

    private Provider<GencatServicesApi> provideGencatServicesApi$app_proReleaseProvider;

    private Provider<WarningsRepoImpl> warningsRepoImplProvider;

    private Provider<Context> provideContextProvider;

    private Provider<WarningsRepo> provideWarningsRepo$app_proReleaseProvider;

    private Provider<GencatPush> provideGencatPush$app_proReleaseProvider;

    /**
     * Unscoped, and passed to two separate scoped bindings, ConfigurationRepo and
     * ConfigurationData. Each caches its own result independently, so the two singletons need not
     * be the same object.
     */
    private Provider<ConfigurationRepoImpl> configurationRepoImplProvider;

    private Provider<ConfigurationData> provideConfigurationData$app_proReleaseProvider;

    private Provider<MainTracker> providerMainTrackerProvider;

    private Provider<UrlUtils> provideUrlUtil$app_proReleaseProvider;

    private Provider<LegalAdviceRepoImpl> legalAdviceRepoImplProvider;

    private Provider<LegalAdviceRepo> provideLegalAdviceRepo$app_proReleaseProvider;

    private Provider<ConfigurationRepo> provideConfigurationRepo$app_proReleaseProvider;

    private Provider<OnboardingRepoImpl> onboardingRepoImplProvider;

    private Provider<OnboardingRepo> provideOnboardingRepo$app_proReleaseProvider;

    private Provider<OnBoardingRgpdTracker> providerOnBoardingRgpdTrackerProvider;

    private Provider<OnBoardingSettingsSecurityTracker> providerOnBOardingSettingsSecurityTrackerProvider;

    private Provider<OnBoardingFetsVitalsTracker> providerOnBoardingFetsVitalsTrackerProvider;

    /**
     * Unscoped: each get() creates a new GencatFileStorage over the shared Context. It feeds the
     * configuration, home-alerts, services and warnings repository factories.
     */
    private Provider<GencatFileStorage> gencatFileStorageProvider;

    /**
     * All wiring happens here, so the component is ready for inject calls as soon as build()
     * returns.
     */
    private ApplicationComponentImpl(ApplicationModule applicationModuleParam,
        NetworkModule networkModuleParam, AnalyticsModule analyticsModuleParam) {
      initialize(applicationModuleParam, networkModuleParam, analyticsModuleParam);
    }

    /**
     * Builds a new interactor on every call, pairing the shared promotions repository with a newly
     * constructed PromotionsMapper.
     */
    private DownloadPromotionsInteractor downloadPromotionsInteractor() {
      return new DownloadPromotionsInteractor(providePromotionsRepo$app_proReleaseProvider.get(), new PromotionsMapper());
    }

    /**
     * This method and the three home-alerts methods after it each return a new interactor per
     * call. All four wrap the one scoped HomeAlertsRepo, so they read and write through the same
     * repository instance.
     */
    private SaveHomeAlertsConfigurationInteractor saveHomeAlertsConfigurationInteractor() {
      return new SaveHomeAlertsConfigurationInteractor(provideHomeAlertsRep$app_proReleaseProvider.get());
    }

    private GetHomeAlertsConfigurationInteractor getHomeAlertsConfigurationInteractor() {
      return new GetHomeAlertsConfigurationInteractor(provideHomeAlertsRep$app_proReleaseProvider.get());
    }

    private SaveHomeAlertsConfigurationDateInteractor saveHomeAlertsConfigurationDateInteractor(
        ) {
      return new SaveHomeAlertsConfigurationDateInteractor(provideHomeAlertsRep$app_proReleaseProvider.get());
    }

    private GetHomeAlertsConfigurationDateInteractor getHomeAlertsConfigurationDateInteractor() {
      return new GetHomeAlertsConfigurationDateInteractor(provideHomeAlertsRep$app_proReleaseProvider.get());
    }

    /**
     * The four services methods starting here build new interactors per call over the single
     * scoped GencatServicesRepository. Download, save and read all go through the same object.
     */
    private GetGencatServicesInteractor getGencatServicesInteractor() {
      return new GetGencatServicesInteractor(provideGencatServicesRepo$app_proReleaseProvider.get());
    }

    private GetGencatCustomizationsInteractor getGencatCustomizationsInteractor() {
      return new GetGencatCustomizationsInteractor(provideGencatServicesRepo$app_proReleaseProvider.get());
    }

    private DownloadGencatServicesInteractor downloadGencatServicesInteractor() {
      return new DownloadGencatServicesInteractor(provideGencatServicesRepo$app_proReleaseProvider.get());
    }

    private SaveGencatServicesInteractor saveGencatServicesInteractor() {
      return new SaveGencatServicesInteractor(provideGencatServicesRepo$app_proReleaseProvider.get());
    }

    /**
     * Creates a new GencatSharedPreferences on every call over the scoped Context, so objects
     * built in one injection each get their own wrapper. For example, configurationViewModel()
     * makes four: one each for the save-language, get-language and save-geolocation interactors,
     * plus one passed directly.
     */
    private GencatSharedPreferences gencatSharedPreferences() {
      return new GencatSharedPreferences(provideContextProvider.get());
    }

    /**
     * Built by hand, not through getLanguageInteractorProvider; that provider is used only to
     * build the scoped onboarding view model. Either way, each request yields a new interactor
     * over a new preferences wrapper.
     */
    private GetLanguageInteractor getLanguageInteractor() {
      return new GetLanguageInteractor(gencatSharedPreferences());
    }

    /**
     * This method and updateWarningToReadInteractor below wrap the scoped WarningsRepo. Both are
     * used by the home and warnings view models, each of which gets its own interactor objects.
     */
    private GetWarningsInteractor getWarningsInteractor() {
      return new GetWarningsInteractor(provideWarningsRepo$app_proReleaseProvider.get());
    }

    private UpdateWarningToReadInteractor updateWarningToReadInteractor() {
      return new UpdateWarningToReadInteractor(provideWarningsRepo$app_proReleaseProvider.get());
    }

    /**
     * Assembles a new HomeViewModel from twelve freshly built interactors on each call. Because it
     * is unscoped, HomeFragment, HomeHighlightFragment, SettingsHomeActivity and
     * SettingsSecurityActivity each receive a separate HomeViewModel rather than a shared one.
     */
    private HomeViewModel homeViewModel() {
      return new HomeViewModel(downloadPromotionsInteractor(), saveHomeAlertsConfigurationInteractor(), getHomeAlertsConfigurationInteractor(), saveHomeAlertsConfigurationDateInteractor(), getHomeAlertsConfigurationDateInteractor(), getGencatServicesInteractor(), getGencatCustomizationsInteractor(), downloadGencatServicesInteractor(), saveGencatServicesInteractor(), getLanguageInteractor(), getWarningsInteractor(), updateWarningToReadInteractor());
    }

    /**
     * Returns a new manager with its own new PermissionUtils on each call. HomeFragment and
     * SettingsSecurityActivity each get a separate one.
     */
    private LocationGencatManager locationGencatManager() {
      return new LocationGencatManager(new PermissionUtils());
    }

    /**
     * This method and getConfigurationInteractor below both go through the scoped
     * ConfigurationRepo, so a saved configuration is read back from the same repository object.
     */
    private SaveConfigurationInteractor saveConfigurationInteractor() {
      return new SaveConfigurationInteractor(provideConfigurationRepo$app_proReleaseProvider.get());
    }

    private GetConfigurationInteractor getConfigurationInteractor() {
      return new GetConfigurationInteractor(provideConfigurationRepo$app_proReleaseProvider.get());
    }

    /**
     * Backed by a new preferences wrapper rather than the configuration repository. The language
     * is therefore stored where GetLanguageInteractor reads it, not where
     * SaveConfigurationInteractor writes.
     */
    private SaveLanguageAppInteractor saveLanguageAppInteractor() {
      return new SaveLanguageAppInteractor(gencatSharedPreferences());
    }

    /**
     * Also writes through a new GencatSharedPreferences wrapper, like the language interactors.
     */
    private SaveGeolocationInteractor saveGeolocationInteractor() {
      return new SaveGeolocationInteractor(gencatSharedPreferences());
    }

    /**
     * Unscoped: HomeFragment, ConfigurationFragment, OnboardingDataTreatmentActivity and the three
     * settings activities each get their own ConfigurationViewModel. All of them share the scoped
     * GencatPush, ConfigurationData and ConfigurationRepo behind it. The argument order follows
     * the constructor's parameter order.
     */
    private ConfigurationViewModel configurationViewModel() {
      return new ConfigurationViewModel(saveConfigurationInteractor(), getConfigurationInteractor(), saveLanguageAppInteractor(), getLanguageInteractor(), provideGencatPush$app_proReleaseProvider.get(), provideConfigurationData$app_proReleaseProvider.get(), saveGeolocationInteractor(), gencatSharedPreferences());
    }

    /**
     * This method and removeWarningInteractor below exist only for warningsViewModel(). Both use
     * the same scoped WarningsRepo as the read interactors.
     */
    private UpdateWarningInteractor updateWarningInteractor() {
      return new UpdateWarningInteractor(provideWarningsRepo$app_proReleaseProvider.get());
    }

    private RemoveWarningInteractor removeWarningInteractor() {
      return new RemoveWarningInteractor(provideWarningsRepo$app_proReleaseProvider.get());
    }

    /**
     * New per call: WarningsFragment and HomeHighlightFragment hold distinct WarningsViewModel
     * objects over the one WarningsRepo.
     */
    private WarningsViewModel warningsViewModel() {
      return new WarningsViewModel(getWarningsInteractor(), updateWarningInteractor(), removeWarningInteractor(), updateWarningToReadInteractor());
    }

    /**
     * This method and getLegalAdviceCompletedInteractor below share the scoped LegalAdviceRepo,
     * which is backed by preferences, so a completion saved by one is what the other reads.
     */
    private SaveLegalAdviceCompletedInteractor saveLegalAdviceCompletedInteractor() {
      return new SaveLegalAdviceCompletedInteractor(provideLegalAdviceRepo$app_proReleaseProvider.get());
    }

    private GetLegalAdviceCompletedInteractor getLegalAdviceCompletedInteractor() {
      return new GetLegalAdviceCompletedInteractor(provideLegalAdviceRepo$app_proReleaseProvider.get());
    }

    /**
     * New per call: SplashActivity and OnboardingDataTreatmentActivity each get their own
     * instance.
     */
    private LegalAdviceCompletedViewModel legalAdviceCompletedViewModel() {
      return new LegalAdviceCompletedViewModel(saveLegalAdviceCompletedInteractor(), getLegalAdviceCompletedInteractor());
    }

    /**
     * Needs only the language lookup. LegalAdviseActivity and OnboardingDataTreatmentActivity each
     * receive a separate instance.
     */
    private LegalAdviseViewModel legalAdviseViewModel() {
      return new LegalAdviseViewModel(getLanguageInteractor());
    }

    /**
     * Creates every Provider field in a single pass. Each create call receives the current value
     * of the fields passed to it, so a provider must be assigned on an earlier line than any line
     * that uses it. Moving a line above its dependencies would hand a still-null field to the
     * factory. DoubleCheck.provider wraps a factory so that its first get() builds the object and
     * later calls return that cached object, with thread-safe locking.
     */
    private void initialize(final ApplicationModule applicationModuleParam,
        final NetworkModule networkModuleParam, final AnalyticsModule analyticsModuleParam) {
      // GencatPush comes first because the configuration repository below and the splash view
      // model both depend on it.
      this.provideGencatPush$app_proReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideGencatPush$app_proReleaseFactory.create(applicationModuleParam));
      // Scoped Context. The preferences and file-storage factories take this same provider, so all
      // their instances share one Context.
      this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam));
      this.gencatSharedPreferencesProvider = GencatSharedPreferences_Factory.create(provideContextProvider);
      // JSON network chain, built over the following lines: base URL and Gson converter first,
      // then the Cache, the JSON OkHttp client over that cache, the Retrofit that combines them,
      // and finally the services API.
      this.provideGencatServicesBaseUrl$app_proReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideGencatServicesBaseUrl$app_proReleaseFactory.create(networkModuleParam));
      this.provideGsonConverterFactory$app_proReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideGsonConverterFactory$app_proReleaseFactory.create(networkModuleParam));
      // The Application must exist before the cache on the next line, which is created from it.
      // The trackers later reuse the same provider.
      this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(applicationModuleParam));
      this.provideCache$app_proReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideCache$app_proReleaseFactory.create(networkModuleParam, provideApplicationProvider));
      this.provideJsonOkhttp$app_proReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideJsonOkhttp$app_proReleaseFactory.create(networkModuleParam, provideCache$app_proReleaseProvider));
      this.provideJsonRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideJsonRetrofitFactory.create(networkModuleParam, provideGencatServicesBaseUrl$app_proReleaseProvider, provideGsonConverterFactory$app_proReleaseProvider, provideJsonOkhttp$app_proReleaseProvider));
      this.provideGencatServicesApi$app_proReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideGencatServicesApi$app_proReleaseFactory.create(networkModuleParam, provideJsonRetrofitProvider));
      // The onboarding repository needs both preferences and the services API, so it can only be
      // wired after the JSON chain above.
      this.onboardingRepoImplProvider = OnboardingRepoImpl_Factory.create(gencatSharedPreferencesProvider, provideGencatServicesApi$app_proReleaseProvider);
      this.provideOnboardingRepo$app_proReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideOnboardingRepo$app_proReleaseFactory.create(applicationModuleParam, onboardingRepoImplProvider));
      this.saveOnboardingInteractorProvider = SaveOnboardingInteractor_Factory.create(provideOnboardingRepo$app_proReleaseProvider);
      // One file-storage factory serves four repositories, but being unscoped it gives each
      // repository implementation its own GencatFileStorage.
      this.gencatFileStorageProvider = GencatFileStorage_Factory.create(provideContextProvider);
      // Combines file storage, the push client and the Context. That is why both the storage and
      // push providers are assigned before this line.
      this.configurationRepoImplProvider = ConfigurationRepoImpl_Factory.create(gencatFileStorageProvider, provideGencatPush$app_proReleaseProvider, provideContextProvider);
      this.provideConfigurationRepo$app_proReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideConfigurationRepo$app_proReleaseFactory.create(applicationModuleParam, configurationRepoImplProvider));
      // Depends on the scoped configuration repository. It has to precede the onboarding and
      // splash view models, which both take this provider.
      this.syncSubscriptionsInteractorProvider = SyncSubscriptionsInteractor_Factory.create(provideConfigurationRepo$app_proReleaseProvider);
      this.getLanguageInteractorProvider = GetLanguageInteractor_Factory.create(gencatSharedPreferencesProvider);
      this.saveStartNodeInteractorProvider = SaveStartNodeInteractor_Factory.create(provideOnboardingRepo$app_proReleaseProvider);
      this.getStartNodeInteractorProvider = GetStartNodeInteractor_Factory.create(provideOnboardingRepo$app_proReleaseProvider);
      // Scoped, so the first get() builds the one OnboardingViewModel that every activity
      // receives. The five providers passed here must all be assigned on earlier lines.
      this.onboardingViewModelProvider = DoubleCheck.provider(OnboardingViewModel_Factory.create(saveOnboardingInteractorProvider, syncSubscriptionsInteractorProvider, getLanguageInteractorProvider, saveStartNodeInteractorProvider, getStartNodeInteractorProvider));
      // The Piwik tracker needs nothing but its module, so it has no dependency ordering.
      this.providerPiwikAnalyticsTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProviderPiwikAnalyticsTrackerFactory.create(analyticsModuleParam));
      // Scoped tracker built from the Application; MainActivity receives it.
      this.providerPermissionsPushProvider = DoubleCheck.provider(AnalyticsModule_ProviderPermissionsPushFactory.create(analyticsModuleParam, provideApplicationProvider));
      // Wraps the Piwik tracker assigned two lines above, so that line must stay before this one.
      this.providerPushNotificationsProvider = DoubleCheck.provider(AnalyticsModule_ProviderPushNotificationsFactory.create(analyticsModuleParam, providerPiwikAnalyticsTrackerProvider));
      // XML network chain, built over the following lines. The HTTP client reuses the Cache
      // provider from the JSON chain, so both clients share one cache. The promotions Retrofit and
      // API are then built on this client.
      this.provideBaseUrl$app_proReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideBaseUrl$app_proReleaseFactory.create(networkModuleParam));
      this.provideXmlConverterFactory$app_proReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideXmlConverterFactory$app_proReleaseFactory.create(networkModuleParam));
      this.provideHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideHttpClientFactory.create(networkModuleParam, provideCache$app_proReleaseProvider));
      this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideBaseUrl$app_proReleaseProvider, provideXmlConverterFactory$app_proReleaseProvider, provideHttpClientProvider));
      this.providePromotionsApi$app_proReleaseProvider = DoubleCheck.provider(NetworkModule_ProvidePromotionsApi$app_proReleaseFactory.create(networkModuleParam, provideRetrofitProvider));
      // Joins the XML promotions API with preferences. It sits after the XML chain for that
      // reason.
      this.promotionsRepoImplProvider = PromotionsRepoImpl_Factory.create(providePromotionsApi$app_proReleaseProvider, gencatSharedPreferencesProvider);
      this.providePromotionsRepo$app_proReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvidePromotionsRepo$app_proReleaseFactory.create(applicationModuleParam, promotionsRepoImplProvider));
      // The home-alerts, services and warnings repositories are each wrapped by a scoped provide
      // method, so each is created once on first use. The services repository also needs the JSON
      // services API.
      this.homeAlertsRepoImplProvider = HomeAlertsRepoImpl_Factory.create(gencatFileStorageProvider);
      this.provideHomeAlertsRep$app_proReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideHomeAlertsRep$app_proReleaseFactory.create(applicationModuleParam, homeAlertsRepoImplProvider));
      this.gencatServicesRepositoryImplProvider = GencatServicesRepositoryImpl_Factory.create(gencatFileStorageProvider, provideGencatServicesApi$app_proReleaseProvider);
      this.provideGencatServicesRepo$app_proReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideGencatServicesRepo$app_proReleaseFactory.create(applicationModuleParam, gencatServicesRepositoryImplProvider));
      this.warningsRepoImplProvider = WarningsRepoImpl_Factory.create(gencatFileStorageProvider);
      this.provideWarningsRepo$app_proReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideWarningsRepo$app_proReleaseFactory.create(applicationModuleParam, warningsRepoImplProvider));
      // Uses the same unscoped ConfigurationRepoImpl factory as the ConfigurationRepo binding, but
      // has its own DoubleCheck cache.
      this.provideConfigurationData$app_proReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideConfigurationData$app_proReleaseFactory.create(applicationModuleParam, configurationRepoImplProvider));
      this.providerMainTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProviderMainTrackerFactory.create(analyticsModuleParam, provideApplicationProvider));
      // UrlUtils is built on the plain HTTP client, not the JSON one.
      this.provideUrlUtil$app_proReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideUrlUtil$app_proReleaseFactory.create(networkModuleParam, provideHttpClientProvider));
      // Legal-advice state lives in preferences, so this repository depends only on the
      // preferences factory.
      this.legalAdviceRepoImplProvider = LegalAdviceRepoImpl_Factory.create(gencatSharedPreferencesProvider);
      this.provideLegalAdviceRepo$app_proReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideLegalAdviceRepo$app_proReleaseFactory.create(applicationModuleParam, legalAdviceRepoImplProvider));
      // The three onboarding interactors assigned here are needed only by the splash view model.
      // They reuse the scoped onboarding repository.
      this.getOnboardingInteractorProvider = GetOnboardingInteractor_Factory.create(provideOnboardingRepo$app_proReleaseProvider);
      this.getOnBoardingLastDateRetrievedInteractorProvider = GetOnBoardingLastDateRetrievedInteractor_Factory.create(provideOnboardingRepo$app_proReleaseProvider);
      this.storeOnBoardingLastDateRetrievedInteractorProvider = StoreOnBoardingLastDateRetrievedInteractor_Factory.create(provideOnboardingRepo$app_proReleaseProvider);
      // Scoped. It shares the save-start-node, get-start-node and sync provider objects with the
      // onboarding view model. Those providers are unscoped, so the interactor objects differ, but
      // the repositories behind them are the same.
      this.splashViewModelProvider = DoubleCheck.provider(SplashViewModel_Factory.create(saveStartNodeInteractorProvider, getOnboardingInteractorProvider, getStartNodeInteractorProvider, syncSubscriptionsInteractorProvider, getOnBoardingLastDateRetrievedInteractorProvider, storeOnBoardingLastDateRetrievedInteractorProvider, provideGencatPush$app_proReleaseProvider));
      // The three onboarding trackers built here each take the Application and are scoped. Each
      // goes to the one screen listed in the injectors below.
      this.providerOnBoardingRgpdTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProviderOnBoardingRgpdTrackerFactory.create(analyticsModuleParam, provideApplicationProvider));
      this.providerOnBOardingSettingsSecurityTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProviderOnBOardingSettingsSecurityTrackerFactory.create(analyticsModuleParam, provideApplicationProvider));
      this.providerOnBoardingFetsVitalsTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProviderOnBoardingFetsVitalsTrackerFactory.create(analyticsModuleParam, provideApplicationProvider));
    }

    /**
     * Each inject override forwards to a private injectX method that sets the fields and returns
     * the same instance. The return value is ignored here.
     */
    @Override
    public void inject(BaseApplication baseApplication) {
      injectBaseApplication(baseApplication);
    }

    @Override
    public void inject(GeneralActivity generalActivity) {
      injectGeneralActivity(generalActivity);
    }

    @Override
    public void inject(GeneralFragment generalFragment) {
      injectGeneralFragment(generalFragment);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(ConfigurationFragment configurationFragment) {
      injectConfigurationFragment(configurationFragment);
    }

    @Override
    public void inject(InformationFragment informationFragment) {
      injectInformationFragment(informationFragment);
    }

    @Override
    public void inject(WarningsFragment warningsFragment) {
      injectWarningsFragment(warningsFragment);
    }

    @Override
    public void inject(HomeHighlightFragment homeHighlightFragment) {
      injectHomeHighlightFragment(homeHighlightFragment);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(OverviewActivity overviewActivity) {
      injectOverviewActivity(overviewActivity);
    }

    @Override
    public void inject(LegalAdviseActivity legalAdviseActivity) {
      injectLegalAdviseActivity(legalAdviseActivity);
    }

    @Override
    public void inject(OnboardingDataTreatmentActivity onboardingDataTreatmentActivity) {
      injectOnboardingDataTreatmentActivity(onboardingDataTreatmentActivity);
    }

    @Override
    public void inject(GCWebViewActivity gCWebViewActivity) {
      injectGCWebViewActivity(gCWebViewActivity);
    }

    @Override
    public void inject(InformationPhonesActivity informationPhonesActivity) {
      injectInformationPhonesActivity(informationPhonesActivity);
    }

    @Override
    public void inject(SettingsHomeActivity settingsHomeActivity) {
      injectSettingsHomeActivity(settingsHomeActivity);
    }

    @Override
    public void inject(SettingsSecurityActivity settingsSecurityActivity) {
      injectSettingsSecurityActivity(settingsSecurityActivity);
    }

    @Override
    public void inject(SettingsFetsVitalsActivity settingsFetsVitalsActivity) {
      injectSettingsFetsVitalsActivity(settingsFetsVitalsActivity);
    }

    @Override
    public void inject(OnboardingActivity onboardingActivity) {
      injectOnboardingActivity(onboardingActivity);
    }

    /**
     * BaseApplication receives only the scoped GencatPush, the same object later handed to several
     * fragments and activities.
     */
    private BaseApplication injectBaseApplication(BaseApplication instance) {
      BaseApplication_MembersInjector.injectGencatPush(instance, provideGencatPush$app_proReleaseProvider.get());
      return instance;
    }

    /**
     * Every activity injector below starts with these same two calls. This works because each of
     * those activities is accepted by the GeneralActivity member setters, and it fills the base
     * members before the screen's own.
     */
    private GeneralActivity injectGeneralActivity(GeneralActivity instance) {
      GeneralActivity_MembersInjector.injectOnBoardingViewModel(instance, onboardingViewModelProvider.get());
      GeneralActivity_MembersInjector.injectTracker(instance, providerPiwikAnalyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Every fragment injector below begins with this call, filling the base tracker field before
     * the fragment's own members.
     */
    private GeneralFragment injectGeneralFragment(GeneralFragment instance) {
      GeneralFragment_MembersInjector.injectTracker(instance, providerPiwikAnalyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Base members first, then MainActivity's own. Its main-tracker field is given the scoped
     * PermissionPushTracker and its push tracker the scoped notification tracker. ApplicationUtils
     * is created new.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      GeneralActivity_MembersInjector.injectOnBoardingViewModel(instance, onboardingViewModelProvider.get());
      GeneralActivity_MembersInjector.injectTracker(instance, providerPiwikAnalyticsTrackerProvider.get());
      MainActivity_MembersInjector.injectMainTracker(instance, providerPermissionsPushProvider.get());
      MainActivity_MembersInjector.injectPushTracker(instance, providerPushNotificationsProvider.get());
      MainActivity_MembersInjector.injectApplicationUtils(instance, new ApplicationUtils());
      return instance;
    }

    /**
     * Fills eleven members. The tracker, ConfigurationData, MainTracker and GencatPush are shared
     * singletons, while both view models, the LocationGencatManager and the helper objects are new
     * for this fragment. Injecting the same fragment again replaces those with further new
     * instances.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      GeneralFragment_MembersInjector.injectTracker(instance, providerPiwikAnalyticsTrackerProvider.get());
      // homeViewModel() builds a graph of twelve new interactors, so each call has a cost
      // proportional to that count.
      HomeFragment_MembersInjector.injectHomeViewModel(instance, homeViewModel());
      HomeFragment_MembersInjector.injectInformationLaunchers(instance, new InformationLaunchers());
      HomeFragment_MembersInjector.injectInformationCallUtils(instance, new InformationCallUtils());
      HomeFragment_MembersInjector.injectConfigurationData(instance, provideConfigurationData$app_proReleaseProvider.get());
      HomeFragment_MembersInjector.injectMainTracker(instance, providerMainTrackerProvider.get());
      HomeFragment_MembersInjector.injectApplicationUtils(instance, new ApplicationUtils());
      HomeFragment_MembersInjector.injectJobSchedulerUtils(instance, new JobSchedulerUtils());
      HomeFragment_MembersInjector.injectLocationGencatManager(instance, locationGencatManager());
      HomeFragment_MembersInjector.injectGencatPush(instance, provideGencatPush$app_proReleaseProvider.get());
      HomeFragment_MembersInjector.injectConfigurationViewModel(instance, configurationViewModel());
      return instance;
    }

    /**
     * Its ConfigurationViewModel is separate from the one HomeFragment holds. The push client is
     * the shared one.
     */
    private ConfigurationFragment injectConfigurationFragment(ConfigurationFragment instance) {
      GeneralFragment_MembersInjector.injectTracker(instance, providerPiwikAnalyticsTrackerProvider.get());
      ConfigurationFragment_MembersInjector.injectConfigurationViewModel(instance, configurationViewModel());
      ConfigurationFragment_MembersInjector.injectPushConstants(instance, new ConfigurationPushConstants());
      ConfigurationFragment_MembersInjector.injectGencatPush(instance, provideGencatPush$app_proReleaseProvider.get());
      return instance;
    }

    /**
     * Needs no view model. Launchers and call helpers are constructed new, and the push client is
     * the shared instance.
     */
    private InformationFragment injectInformationFragment(InformationFragment instance) {
      GeneralFragment_MembersInjector.injectTracker(instance, providerPiwikAnalyticsTrackerProvider.get());
      InformationFragment_MembersInjector.injectInformationLaunchers(instance, new InformationLaunchers());
      InformationFragment_MembersInjector.injectInformationCallUtils(instance, new InformationCallUtils());
      InformationFragment_MembersInjector.injectGencatPush(instance, provideGencatPush$app_proReleaseProvider.get());
      return instance;
    }

    /**
     * The push tracker is the same one MainActivity holds. UrlUtils is the scoped instance built
     * on the plain HTTP client.
     */
    private WarningsFragment injectWarningsFragment(WarningsFragment instance) {
      GeneralFragment_MembersInjector.injectTracker(instance, providerPiwikAnalyticsTrackerProvider.get());
      WarningsFragment_MembersInjector.injectPushTracker(instance, providerPushNotificationsProvider.get());
      WarningsFragment_MembersInjector.injectApplicationUtils(instance, new ApplicationUtils());
      WarningsFragment_MembersInjector.injectShareUtils(instance, new ShareUtils());
      WarningsFragment_MembersInjector.injectWarningsViewModel(instance, warningsViewModel());
      WarningsFragment_MembersInjector.injectUrlUtils(instance, provideUrlUtil$app_proReleaseProvider.get());
      return instance;
    }

    /**
     * Gets its own WarningsViewModel and HomeViewModel, which are separate from those in
     * WarningsFragment and HomeFragment. MainTracker is shared.
     */
    private HomeHighlightFragment injectHomeHighlightFragment(HomeHighlightFragment instance) {
      GeneralFragment_MembersInjector.injectTracker(instance, providerPiwikAnalyticsTrackerProvider.get());
      HomeHighlightFragment_MembersInjector.injectWarningViewModel(instance, warningsViewModel());
      HomeHighlightFragment_MembersInjector.injectHomeViewModel(instance, homeViewModel());
      HomeHighlightFragment_MembersInjector.injectMainTracker(instance, providerMainTrackerProvider.get());
      return instance;
    }

    /**
     * onboardingViewModelProvider.get() runs twice, once for the base field and once for
     * SplashActivity's own field. Because the provider is scoped, both fields hold the same
     * object. The services API is also injected directly.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      GeneralActivity_MembersInjector.injectOnBoardingViewModel(instance, onboardingViewModelProvider.get());
      GeneralActivity_MembersInjector.injectTracker(instance, providerPiwikAnalyticsTrackerProvider.get());
      SplashActivity_MembersInjector.injectLegalAdviceCompletedViewModel(instance, legalAdviceCompletedViewModel());
      SplashActivity_MembersInjector.injectGencatServiceApi(instance, provideGencatServicesApi$app_proReleaseProvider.get());
      SplashActivity_MembersInjector.injectSplashViewModel(instance, splashViewModelProvider.get());
      SplashActivity_MembersInjector.injectGencatPush(instance, provideGencatPush$app_proReleaseProvider.get());
      SplashActivity_MembersInjector.injectOnboardingViewModel(instance, onboardingViewModelProvider.get());
      return instance;
    }

    /**
     * Gets a GetLanguageInteractor directly, backed by a new preferences wrapper rather than by
     * any view model.
     */
    private OverviewActivity injectOverviewActivity(OverviewActivity instance) {
      GeneralActivity_MembersInjector.injectOnBoardingViewModel(instance, onboardingViewModelProvider.get());
      GeneralActivity_MembersInjector.injectTracker(instance, providerPiwikAnalyticsTrackerProvider.get());
      OverviewActivity_MembersInjector.injectGetLanguageInteractor(instance, getLanguageInteractor());
      OverviewActivity_MembersInjector.injectGencatPush(instance, provideGencatPush$app_proReleaseProvider.get());
      return instance;
    }

    /**
     * LegalAdviseViewModel is new for this activity and reads the language through its own
     * interactor.
     */
    private LegalAdviseActivity injectLegalAdviseActivity(LegalAdviseActivity instance) {
      GeneralActivity_MembersInjector.injectOnBoardingViewModel(instance, onboardingViewModelProvider.get());
      GeneralActivity_MembersInjector.injectTracker(instance, providerPiwikAnalyticsTrackerProvider.get());
      LegalAdviseActivity_MembersInjector.injectLegalAdviseViewModel(instance, legalAdviseViewModel());
      LegalAdviseActivity_MembersInjector.injectApplicationUtils(instance, new ApplicationUtils());
      return instance;
    }

    /**
     * Receives a GencatSharedPreferences wrapper of its own rather than one shared with other
     * screens.
     */
    private GCWebViewActivity injectGCWebViewActivity(GCWebViewActivity instance) {
      GeneralActivity_MembersInjector.injectOnBoardingViewModel(instance, onboardingViewModelProvider.get());
      GeneralActivity_MembersInjector.injectTracker(instance, providerPiwikAnalyticsTrackerProvider.get());
      GCWebViewActivity_MembersInjector.injectGencatSharedPreferences(instance, gencatSharedPreferences());
      return instance;
    }

    /**
     * As in SplashActivity, the onboarding view model goes into both the base field and this
     * activity's field, and both hold the same scoped instance. The legal-advise, legal-completed
     * and configuration view models are new here.
     */
    private OnboardingDataTreatmentActivity injectOnboardingDataTreatmentActivity(
        OnboardingDataTreatmentActivity instance) {
      GeneralActivity_MembersInjector.injectOnBoardingViewModel(instance, onboardingViewModelProvider.get());
      GeneralActivity_MembersInjector.injectTracker(instance, providerPiwikAnalyticsTrackerProvider.get());
      OnboardingDataTreatmentActivity_MembersInjector.injectOnBoardingRgpdTracker(instance, providerOnBoardingRgpdTrackerProvider.get());
      OnboardingDataTreatmentActivity_MembersInjector.injectLegalAdviseViewModel(instance, legalAdviseViewModel());
      OnboardingDataTreatmentActivity_MembersInjector.injectLegalAdviceCompletedViewModel(instance, legalAdviceCompletedViewModel());
      OnboardingDataTreatmentActivity_MembersInjector.injectOnboardingViewModel(instance, onboardingViewModelProvider.get());
      OnboardingDataTreatmentActivity_MembersInjector.injectApplicationUtils(instance, new ApplicationUtils());
      OnboardingDataTreatmentActivity_MembersInjector.injectConfigurationViewModel(instance, configurationViewModel());
      return instance;
    }

    /**
     * Only plain helpers beyond the base members, each created new.
     */
    private InformationPhonesActivity injectInformationPhonesActivity(
        InformationPhonesActivity instance) {
      GeneralActivity_MembersInjector.injectOnBoardingViewModel(instance, onboardingViewModelProvider.get());
      GeneralActivity_MembersInjector.injectTracker(instance, providerPiwikAnalyticsTrackerProvider.get());
      InformationPhonesActivity_MembersInjector.injectInformationLaunchers(instance, new InformationLaunchers());
      InformationPhonesActivity_MembersInjector.injectApplicationUtils(instance, new ApplicationUtils());
      return instance;
    }

    /**
     * Holds its own ConfigurationViewModel and HomeViewModel, which are distinct from those of
     * every other screen.
     */
    private SettingsHomeActivity injectSettingsHomeActivity(SettingsHomeActivity instance) {
      GeneralActivity_MembersInjector.injectOnBoardingViewModel(instance, onboardingViewModelProvider.get());
      GeneralActivity_MembersInjector.injectTracker(instance, providerPiwikAnalyticsTrackerProvider.get());
      SettingsHomeActivity_MembersInjector.injectApplicationUtils(instance, new ApplicationUtils());
      SettingsHomeActivity_MembersInjector.injectConfigurationViewModel(instance, configurationViewModel());
      SettingsHomeActivity_MembersInjector.injectHomeViewModel(instance, homeViewModel());
      return instance;
    }

    /**
     * Receives two separate PermissionUtils objects: one inside the new LocationGencatManager and
     * another through injectPremissionsUtils. ConfigurationData, the settings-security tracker and
     * GencatPush are the shared singletons.
     */
    private SettingsSecurityActivity injectSettingsSecurityActivity(
        SettingsSecurityActivity instance) {
      GeneralActivity_MembersInjector.injectOnBoardingViewModel(instance, onboardingViewModelProvider.get());
      GeneralActivity_MembersInjector.injectTracker(instance, providerPiwikAnalyticsTrackerProvider.get());
      SettingsSecurityActivity_MembersInjector.injectApplicationUtils(instance, new ApplicationUtils());
      SettingsSecurityActivity_MembersInjector.injectJobSchedulerUtils(instance, new JobSchedulerUtils());
      SettingsSecurityActivity_MembersInjector.injectConfigurationViewModel(instance, configurationViewModel());
      SettingsSecurityActivity_MembersInjector.injectHomeViewModel(instance, homeViewModel());
      SettingsSecurityActivity_MembersInjector.injectConfigurationData(instance, provideConfigurationData$app_proReleaseProvider.get());
      SettingsSecurityActivity_MembersInjector.injectLocationGencatManager(instance, locationGencatManager());
      SettingsSecurityActivity_MembersInjector.injectOnBoardingSettingsSecurityTracker(instance, providerOnBOardingSettingsSecurityTrackerProvider.get());
      SettingsSecurityActivity_MembersInjector.injectGencatPush(instance, provideGencatPush$app_proReleaseProvider.get());
      SettingsSecurityActivity_MembersInjector.injectPremissionsUtils(instance, new PermissionUtils());
      return instance;
    }

    /**
     * Gets a new ConfigurationViewModel and PermissionUtils, plus the scoped Fets Vitals
     * onboarding tracker.
     */
    private SettingsFetsVitalsActivity injectSettingsFetsVitalsActivity(
        SettingsFetsVitalsActivity instance) {
      GeneralActivity_MembersInjector.injectOnBoardingViewModel(instance, onboardingViewModelProvider.get());
      GeneralActivity_MembersInjector.injectTracker(instance, providerPiwikAnalyticsTrackerProvider.get());
      SettingsFetsVitalsActivity_MembersInjector.injectApplicationUtils(instance, new ApplicationUtils());
      SettingsFetsVitalsActivity_MembersInjector.injectConfigurationViewModel(instance, configurationViewModel());
      SettingsFetsVitalsActivity_MembersInjector.injectOnBoardingFetsVitalsTracker(instance, providerOnBoardingFetsVitalsTrackerProvider.get());
      SettingsFetsVitalsActivity_MembersInjector.injectPremissionsUtils(instance, new PermissionUtils());
      return instance;
    }

    /**
     * The onboarding view model is set in both the base field and this activity's field; the
     * scoped provider makes them the same object.
     */
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      GeneralActivity_MembersInjector.injectOnBoardingViewModel(instance, onboardingViewModelProvider.get());
      GeneralActivity_MembersInjector.injectTracker(instance, providerPiwikAnalyticsTrackerProvider.get());
      OnboardingActivity_MembersInjector.injectOnboardingViewModel(instance, onboardingViewModelProvider.get());
      OnboardingActivity_MembersInjector.injectApplicationUtils(instance, new ApplicationUtils());
      OnboardingActivity_MembersInjector.injectGencatPush(instance, provideGencatPush$app_proReleaseProvider.get());
      return instance;
    }
  }
}
