package cat.gencat.mobi.gencatapp.presentation.configuration.settingsHome

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.data.entity.general.LanguageApp
import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationData
import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatCustomization
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewHolder
import com.google.android.material.checkbox.MaterialCheckBox

class SettingsHomeHolder(view: View,
                         val language: String?,
                         val configurationData: ConfigurationData?


) : GeneralViewHolder<GencatCustomization>(view){

    private val optionalServiceCheckbox: MaterialCheckBox
    interface SettingsHomeListener{
        public fun removeCustomService(customizationId: String)
        public fun addCustomService(customizationId: String)
    }

    companion object {
        /**
         * The context is held statically and replaced by each new parent; the checkbox listener
         * casts it to SettingsHomeActivity, so this holder only works inside that activity.
         */
        private lateinit var context: Context
        fun createViewHolder(parent: ViewGroup?,
                             language: String?,
                             configurationData: ConfigurationData?
        ): GeneralViewHolder<GencatCustomization> {

            if(parent?.context != null) {
                context = parent.context
            }
            val view = LayoutInflater.from(parent?.context).inflate(
                R.layout.item_optional_services,
                parent,
                false
            )

            return SettingsHomeHolder(view, language, configurationData)
        }
    }
    init {

        optionalServiceCheckbox = view.findViewById(R.id.itemOptionalServiceSwitch)
    }

    override fun decorate(item: GencatCustomization, position: Int) {

        // Starts from the item's own enabled flag, then any id in the removed set forces the box
        // off. The previous item's listener is dropped first, so restoring a recycled row is not
        // reported as a change of that item.
        optionalServiceCheckbox.setOnCheckedChangeListener(null)
        optionalServiceCheckbox.setChecked(item.isEnabled)
        configurationData?.gencat_customizations_removed?.forEach {
            if(it == item.id) {
                optionalServiceCheckbox.isChecked = false
            }
        }

        // The listener is attached after the checked state is set, so the restore above is not
        // reported as a user change.
        optionalServiceCheckbox.setOnCheckedChangeListener{ _, isChecked ->
            if(isChecked){
                (context as SettingsHomeActivity).addCustomService(item.id)
            } else {
                (context as SettingsHomeActivity).removeCustomService(item.id)
            }
        }

        // Only ES selects Spanish text; CA, null and any other language fall back to the Catalan
        // name.
        if(language == LanguageApp.ES.name) {
            optionalServiceCheckbox.setText(item.content.es.name)
        } else if(language == LanguageApp.CA.name) {
            optionalServiceCheckbox.setText(item.content.ca.name)
        } else {
            optionalServiceCheckbox.setText(item.content.ca.name)
        }

    }

}
