/*
 * Supplies GencatCustomization rows to GeneralAdapter and gives every holder the same language and
 * ConfigurationData passed at construction. The holder uses the language to pick the row label and
 * the removed ids to uncheck items.
 */
package cat.gencat.mobi.gencatapp.presentation.configuration.settingsHome

import android.view.ViewGroup
import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationData
import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatCustomization
import cat.gencat.mobi.gencatapp.presentation.general.GeneralAdapter
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewHolder

class SettingsHomeAdapter(val language: String?,
                          val configurationData: ConfigurationData?

) : GeneralAdapter<GencatCustomization>(){
    override fun getViewHolder(parent: ViewGroup, viewType: Int): GeneralViewHolder<GencatCustomization> {
        return SettingsHomeHolder.createViewHolder(parent,language, configurationData)
    }

}
