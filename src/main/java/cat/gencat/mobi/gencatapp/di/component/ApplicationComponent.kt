/*
 * Declares the Dagger component that joins the application, network, storage and analytics modules
 * into one object graph and performs field injection into the app object and its screens. Dagger
 * generates the implementation. ApplicationModule has only constructors with arguments, so an
 * instance of it must be handed to the generated builder, while the other modules can be created
 * by Dagger itself. Injected fields stay uninitialized until the matching inject method has been
 * called on the instance.
 */
package cat.gencat.mobi.gencatapp.di.component

import cat.gencat.mobi.gencatapp.BaseApplication
import cat.gencat.mobi.gencatapp.di.module.AnalyticsModule
import cat.gencat.mobi.gencatapp.di.module.ApplicationModule
import cat.gencat.mobi.gencatapp.di.module.NetworkModule
import cat.gencat.mobi.gencatapp.di.module.StorageModule
import cat.gencat.mobi.gencatapp.presentation.configuration.ConfigurationFragment
import cat.gencat.mobi.gencatapp.presentation.configuration.settingsFetsVitals.SettingsFetsVitalsActivity
import cat.gencat.mobi.gencatapp.presentation.configuration.settingsHome.SettingsHomeActivity
import cat.gencat.mobi.gencatapp.presentation.configuration.settingsSecurity.SettingsSecurityActivity
import cat.gencat.mobi.gencatapp.presentation.general.GeneralActivity
import cat.gencat.mobi.gencatapp.presentation.general.GeneralFragment
import cat.gencat.mobi.gencatapp.presentation.home.HomeFragment
import cat.gencat.mobi.gencatapp.presentation.home.holder.highlights.HomeHighlightFragment
import cat.gencat.mobi.gencatapp.presentation.information.InformationFragment
import cat.gencat.mobi.gencatapp.presentation.information.phones.InformationPhonesActivity
import cat.gencat.mobi.gencatapp.presentation.legaladvise.LegalAdviseActivity
import cat.gencat.mobi.gencatapp.presentation.legaladvise.OnboardingDataTreatmentActivity
import cat.gencat.mobi.gencatapp.presentation.main.GCWebViewActivity
import cat.gencat.mobi.gencatapp.presentation.main.MainActivity
import cat.gencat.mobi.gencatapp.presentation.onboarding.chat.OnboardingActivity
import cat.gencat.mobi.gencatapp.presentation.overview.OverviewActivity
import cat.gencat.mobi.gencatapp.presentation.splash.SplashActivity
import cat.gencat.mobi.gencatapp.presentation.warnings.WarningsFragment

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [(ApplicationModule::class), (NetworkModule::class), (StorageModule::class), (AnalyticsModule::class)])
abstract class ApplicationComponent {
    abstract fun inject(application: BaseApplication)
    abstract fun inject(fragment: HomeFragment)
    abstract fun inject(fragment: WarningsFragment)
    abstract fun inject(generalFragment: GeneralFragment)
    abstract fun inject(generalActivity: GeneralActivity)
    abstract fun inject(activity: MainActivity)
    abstract fun inject(activity: SplashActivity)
    abstract fun inject(activity: OverviewActivity)
    abstract fun inject(activity: OnboardingActivity)
    abstract fun inject(fragment: InformationFragment)
    abstract fun inject(activity: InformationPhonesActivity)
    abstract fun inject(fragment: ConfigurationFragment)
    abstract fun inject(activity: SettingsSecurityActivity)
    abstract fun inject(activity: SettingsFetsVitalsActivity)
    abstract fun inject(activity: SettingsHomeActivity)
    abstract fun inject(fragment: HomeHighlightFragment)
    abstract fun inject(activity: LegalAdviseActivity)
    abstract fun inject(activity: OnboardingDataTreatmentActivity)
    abstract fun inject(activity: GCWebViewActivity)
}
