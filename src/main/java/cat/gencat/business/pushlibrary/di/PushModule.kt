/*
 * Dagger module binding the GencatPush interface to a new GencatPushImpl; without a scope
 * annotation, each injection creates its own instance.
 */
package cat.gencat.business.pushlibrary.di

import cat.gencat.business.pushlibrary.GencatPush
import cat.gencat.business.pushlibrary.GencatPushImpl
import dagger.Module
import dagger.Provides

@Module
object PushModule {

    @Provides
    fun providesGencatPushInterface(): GencatPush {
        return GencatPushImpl()
    }
}
