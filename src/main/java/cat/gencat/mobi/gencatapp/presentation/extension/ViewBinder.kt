/*
 * Gives view holders a lazy view lookup by id. findViewById runs once, on first access, with no
 * synchronisation, so each lazy should be read from one thread.
 */
package cat.gencat.mobi.gencatapp.presentation.extension

import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import kotlin.LazyThreadSafetyMode
import kotlin.Lazy

fun <T : View> RecyclerView.ViewHolder.bind(@IdRes idRes: Int): Lazy<T> = unsafeLazy {
    itemView.findViewById<T>(idRes)
}

private fun <T> unsafeLazy(initializer: () -> T) = lazy(LazyThreadSafetyMode.NONE, initializer)
