/*
 * Binds the Android context objects and the app's repositories into the Dagger graph. The module
 * is built by hand from either an Application or a Service. Both paths store the application
 * context and the Application, which the context, resources and Application providers then return.
 * Repository providers expose each implementation under its domain interface, while two providers
 * run a repository query once and publish its result as a singleton value.
 */
package cat.gencat.mobi.gencatapp.di.module

import android.app.Application
import android.app.Service
import android.content.Context
import android.content.res.Resources

import cat.gencat.business.pushlibrary.GencatPush
import cat.gencat.business.pushlibrary.GencatPushImpl
import cat.gencat.mobi.gencatapp.data.repository.ConfigurationRepoImpl
import cat.gencat.mobi.gencatapp.data.repository.GencatServicesRepositoryImpl
import cat.gencat.mobi.gencatapp.data.repository.HomeAlertsRepoImpl
import cat.gencat.mobi.gencatapp.data.repository.LegalAdviceRepoImpl
import cat.gencat.mobi.gencatapp.data.repository.OnboardingRepoImpl
import cat.gencat.mobi.gencatapp.data.repository.OverviewRepoImpl
import cat.gencat.mobi.gencatapp.data.repository.PromotionsRepoImpl
import cat.gencat.mobi.gencatapp.data.repository.WarningsRepoImpl
import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationData
import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationRepo
import cat.gencat.mobi.gencatapp.domain.business.configuration.HomeAlertsRepo
import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatServicesRepository
import cat.gencat.mobi.gencatapp.domain.business.legal.LegalAdviceRepo
import cat.gencat.mobi.gencatapp.domain.business.onboarding.OnboardingRepo
import cat.gencat.mobi.gencatapp.domain.business.overview.OverviewRepo
import cat.gencat.mobi.gencatapp.domain.business.promotions.PromotionsRepo
import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningsRepo

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ApplicationModule {
    private lateinit var context: Context
    private var service: Service? = null
    private lateinit var application: Application

    /**
     * Used from an Application; context comes from applicationContext, so the provided Context is
     * the application-wide one rather than a short-lived one.
     */
    constructor(application: Application) {
        this.context = application.applicationContext
        this.application = application
    }

    /**
     * Used from a Service; the Application comes from service.application, so both constructors
     * leave the lateinit context and application set before any provider can run.
     */
    constructor(service: Service) {
        this.context = service.applicationContext
        this.service = service
        this.application = service.application
    }

    @Provides
    @Singleton
    fun provideApplication(): Application = application


    @Provides @Singleton
    fun provideContext(): Context = context

    @Provides @Singleton
    fun provideResources(): Resources = context.resources


    @Provides
    @Singleton
    internal fun providePromotionsRepo(repo: PromotionsRepoImpl): PromotionsRepo = repo


    @Provides
    @Singleton
    internal fun provideConfigurationRepo(repo: ConfigurationRepoImpl): ConfigurationRepo = repo

    @Provides
    @Singleton
    internal fun provideConfigurationData(configurationRepo: ConfigurationRepoImpl): ConfigurationData = configurationRepo.getConfiguration()

    @Provides
    @Singleton
    internal fun provideOverviewRepo(repo: OverviewRepoImpl): OverviewRepo = repo

    @Provides
    @Singleton
    internal fun provideOverviewData(overviewRepo: OverviewRepoImpl): Boolean = overviewRepo.getOverview()

    @Provides
    @Singleton
    internal fun provideHomeAlertsRep(repo: HomeAlertsRepoImpl): HomeAlertsRepo = repo

    @Provides
    @Singleton
    internal fun provideWarningsRepo(repo: WarningsRepoImpl): WarningsRepo = repo

    @Provides
    @Singleton
    internal fun provideOnboardingRepo(repo: OnboardingRepoImpl): OnboardingRepo = repo

    @Provides
    @Singleton
    internal fun provideLegalAdviceRepo(repo: LegalAdviceRepoImpl): LegalAdviceRepo = repo

    @Provides
    @Singleton
    internal fun provideGencatPush(): GencatPush = GencatPushImpl()

    @Provides
    @Singleton
    internal fun provideGencatServicesRepo(repo: GencatServicesRepositoryImpl): GencatServicesRepository = repo
}
