/*
 * Dagger module that supplies the default FirebaseCrashlytics singleton to the injection graph.
 */
package cat.gencat.mobi.analyticslibrary.di

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.Module
import dagger.Provides

@Module
object AnalyticsModule {
    @Provides
    fun providesFirebaseCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
}
