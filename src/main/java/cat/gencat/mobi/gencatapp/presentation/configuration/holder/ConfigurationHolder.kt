/*
 * Row holder that shows a configuration item's title and optional icon. It is built through
 * createViewHolder and filled by decorate.
 */
package cat.gencat.mobi.gencatapp.presentation.configuration.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationItem
import cat.gencat.mobi.gencatapp.presentation.configuration.ConfigurationAdapter
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewHolder

/**
 * The listener is kept but not used by this holder.
 */
class ConfigurationHolder(var view: View, val listener: ConfigurationAdapter.ConfigurationListener) : GeneralViewHolder<ConfigurationItem>(view) {

    private val itemConfigurationTitle: TextView
    private var itemConfigurationIconImage: ImageView

    //region INIT

    init {
        // Views are looked up once here, so decorate only sets their contents on each bind.
        this.itemConfigurationTitle = view.findViewById(R.id.config_MainText)
        this.itemConfigurationIconImage = this.view.findViewById(R.id.item_config_image)
    }

    //endregion

    //region COMPANION OBJECT

    companion object {

        /**
         * Passes false for attachToRoot, so the adapter attaches the row and the parent only
         * supplies the layout params.
         */
        fun createViewHolder(parent: ViewGroup?, listener: ConfigurationAdapter.ConfigurationListener): GeneralViewHolder<ConfigurationItem> {
            val view = LayoutInflater.from(parent?.context)
                    .inflate(R.layout.item_configuration, parent, false)
            return ConfigurationHolder(view, listener)
        }
    }

    //endregion

    //region OVERRIDDEN METHODS

    override fun decorate(item: ConfigurationItem, position: Int) {
        this.itemConfigurationTitle.setText(item.title)
        // An item without icon clears it, so a recycled row never keeps the previous icon.
        item.icon?.let { this.itemConfigurationIconImage.setImageResource(it) } ?: this.itemConfigurationIconImage.setImageDrawable(null)
    }

    //endregion
}
