/*
 * Shows a title row in the configuration list. The companion factory inflates the title layout
 * without attaching it to the parent and wraps it in a holder. Each decorate call then copies the
 * item's title into the cached text view.
 */
package cat.gencat.mobi.gencatapp.presentation.configuration.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationItem
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewHolder

class ConfigurationTitleHolder(view: View) : GeneralViewHolder<ConfigurationItem>(view) {

    companion object {
        fun createViewHolder(parent: ViewGroup?): GeneralViewHolder<ConfigurationItem> {
            val inflater = LayoutInflater.from(parent?.context)
            val view = inflater.inflate(R.layout.item_configuration_title, parent, false)
            return ConfigurationTitleHolder(view)
        }
    }

    /**
     * Looked up once at construction, so each rebind only sets text.
     */
    var title: TextView = view.findViewById(R.id.itemConfigurationTitle)

    override fun decorate(item: ConfigurationItem, position: Int) {
        title.text = item.title
    }
}
