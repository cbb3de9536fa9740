/*
 * Subclasses fill their views in decorate from a node, its position and a language name, while
 * addInjections gets the dependency component by casting the application context to
 * BaseApplication.
 */
package cat.gencat.mobi.gencatapp.presentation.onboarding.chat

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cat.gencat.mobi.gencatapp.BaseApplication
import cat.gencat.mobi.gencatapp.data.entity.onboarding.OnboardingNode
import cat.gencat.mobi.gencatapp.di.component.ApplicationComponent

/**
 * Base class for the different types of nodes handled through onboarding adapter
 */
abstract class OnboardingHolder<T>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    abstract fun decorate(onboardingNode: OnboardingNode, position: Int, language: String)

    fun addInjections(context: Context): ApplicationComponent {
        return (context.applicationContext as BaseApplication).applicationComponent
    }

}
