/*
 * Dagger module that binds both tracker interfaces to their implementations. The Crashlytics
 * tracker receives the FirebaseCrashlytics instance supplied elsewhere in the graph, such as by
 * AnalyticsModule. Neither binding is scoped, so each injection point gets a new tracker object.
 */
package cat.gencat.mobi.analyticslibrary.di

import cat.gencat.mobi.analyticslibrary.crashlyticstracker.CrashlyticsTracker
import cat.gencat.mobi.analyticslibrary.crashlyticstracker.CrashlyticsTrackerImpl
import cat.gencat.mobi.analyticslibrary.piwiktracker.PiwikAnalyticsTracker
import cat.gencat.mobi.analyticslibrary.piwiktracker.PiwikAnalyticsTrackerImpl

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.Module
import dagger.Provides

@Module
class ApplicationModule {
    @Provides
    internal fun provideCrashlyticsTracker(
        firebaseCrashlytics: FirebaseCrashlytics
    ): CrashlyticsTracker =
        CrashlyticsTrackerImpl(firebaseCrashlytics)

    @Provides
    internal fun providePiwikCrashlyticsTracker(): PiwikAnalyticsTracker =
        PiwikAnalyticsTrackerImpl()
}
