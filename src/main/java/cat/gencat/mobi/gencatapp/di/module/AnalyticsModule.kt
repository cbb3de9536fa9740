/*
 * Supplies the app's analytics trackers to the component as single shared instances. Most trackers
 * are built from the Application that ApplicationModule provides. The push-notification tracker is
 * layered over the one PiwikAnalyticsTracker, so push events and any other injection of the Piwik
 * tracker go through the same object.
 */
package cat.gencat.mobi.gencatapp.di.module

import android.app.Application

import cat.gencat.mobi.analyticslibrary.piwiktracker.PiwikAnalyticsTracker
import cat.gencat.mobi.analyticslibrary.piwiktracker.PiwikAnalyticsTrackerImpl
import cat.gencat.mobi.gencatapp.presentation.analytics.main.MainTracker
import cat.gencat.mobi.gencatapp.presentation.analytics.main.MainTrackerImpl
import cat.gencat.mobi.gencatapp.presentation.analytics.onboarding.OnBoardingFetsVitalsTracker
import cat.gencat.mobi.gencatapp.presentation.analytics.onboarding.OnBoardingFetsVitalsTrackerImpl
import cat.gencat.mobi.gencatapp.presentation.analytics.onboarding.OnBoardingRgpdTracker
import cat.gencat.mobi.gencatapp.presentation.analytics.onboarding.OnBoardingRgpdTrackerImpl
import cat.gencat.mobi.gencatapp.presentation.analytics.onboarding.OnBoardingSettingsSecurityTracker
import cat.gencat.mobi.gencatapp.presentation.analytics.onboarding.OnBoardingSettingsSecurityTrackerImpl
import cat.gencat.mobi.gencatapp.presentation.analytics.onboarding.PermissionPushTracker
import cat.gencat.mobi.gencatapp.presentation.analytics.onboarding.PermissionPushTrackerImpl
import cat.gencat.mobi.gencatapp.presentation.analytics.push.PushNotificationTracker
import cat.gencat.mobi.gencatapp.presentation.analytics.push.PushNotificationTrackerImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AnalyticsModule {

    /**
     * Like every provider here, it runs at most once per component; later requests for
     * PermissionPushTracker receive the first instance.
     */
    @Provides
    @Singleton
    fun providerPermissionsPush(application: Application): PermissionPushTracker {
        return PermissionPushTrackerImpl(application)
    }

    @Provides
    @Singleton
    fun providerOnBoardingFetsVitalsTracker(application: Application): OnBoardingFetsVitalsTracker {
        return OnBoardingFetsVitalsTrackerImpl(application)
    }

    @Provides
    @Singleton
    fun providerOnBOardingSettingsSecurityTracker(application: Application): OnBoardingSettingsSecurityTracker {
        return OnBoardingSettingsSecurityTrackerImpl(application)
    }

    @Provides
    @Singleton
    fun providerOnBoardingRgpdTracker(application: Application): OnBoardingRgpdTracker {
        return OnBoardingRgpdTrackerImpl(application)
    }

    /**
     * The parameter name differs, but Dagger matches by type, so this receives the same
     * Application as the other trackers.
     */
    @Provides
    @Singleton
    fun providerMainTracker(baseApplication: Application): MainTracker {
        return MainTrackerImpl(baseApplication)
    }

    @Provides
    @Singleton
    fun providerPiwikAnalyticsTracker(): PiwikAnalyticsTracker {
        return PiwikAnalyticsTrackerImpl()
    }

    /**
     * Dagger resolves the parameter through providerPiwikAnalyticsTracker, so the push tracker
     * wraps the singleton Piwik tracker rather than a new one.
     */
    @Provides
    @Singleton
    fun providerPushNotifications(piwikAnalyticsTracker: PiwikAnalyticsTracker): PushNotificationTracker {
        return PushNotificationTrackerImpl(piwikAnalyticsTracker)
    }
}
