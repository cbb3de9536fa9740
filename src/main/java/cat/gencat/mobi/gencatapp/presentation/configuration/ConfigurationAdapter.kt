/*
 * Adapter for the settings list. getViewHolder picks a holder by view type: title, push switch,
 * language selector, or a generic row for anything else. It then attaches a row click listener
 * that looks up the clicked item and, for the home, vitals and security ids, starts the matching
 * settings activity from the stored context. The ConfigurationListener and language-holder
 * callbacks are passed into the holders, so switch and selector events reach the host.
 */
package cat.gencat.mobi.gencatapp.presentation.configuration

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationItem
import cat.gencat.mobi.gencatapp.presentation.configuration.holder.ConfigurationHolder
import cat.gencat.mobi.gencatapp.presentation.configuration.holder.ConfigurationLanguageHolder
import cat.gencat.mobi.gencatapp.presentation.configuration.holder.ConfigurationNotificationHolder
import cat.gencat.mobi.gencatapp.presentation.configuration.holder.ConfigurationTitleHolder
import cat.gencat.mobi.gencatapp.presentation.configuration.settingsFetsVitals.SettingsFetsVitalsActivity
import cat.gencat.mobi.gencatapp.presentation.configuration.settingsHome.SettingsHomeActivity
import cat.gencat.mobi.gencatapp.presentation.configuration.settingsSecurity.SettingsSecurityActivity
import cat.gencat.mobi.gencatapp.presentation.general.GeneralAdapter
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewHolder

class ConfigurationAdapter(
    var listener: ConfigurationListener,
    private val holderListenerConfiguration: ConfigurationLanguageHolder.LanguageHolderInterface,
    var context: Context) :
    GeneralAdapter<ConfigurationItem>() {
    /**
     * viewType is matched against ConfigurationItem id constants. Any unmatched value falls back
     * to the generic ConfigurationHolder.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): GeneralViewHolder<ConfigurationItem> {
        val holder = when (viewType) {
            ConfigurationItem.ID_TITLE -> ConfigurationTitleHolder.createViewHolder(parent)
            ConfigurationItem.ID_SETTINGS_PUSH -> ConfigurationNotificationHolder.createViewHolder(parent, listener)
            ConfigurationItem.ID_LANGUAGE -> ConfigurationLanguageHolder.createViewHolder(parent,holderListenerConfiguration)
            else -> ConfigurationHolder.createViewHolder(parent, listener)
        }
        // The position is read when the click happens, not when the holder is created, because a
        // recycled holder can show a different row later. No listener is set if rootView is null.
        holder.rootView?.setOnClickListener {
            val position = holder.adapterPosition
            // NO_POSITION is reported while the holder is being removed or before layout. Without
            // this guard, listData would be indexed with -1.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            val item = listData[position]
            when (item.id) {
                ConfigurationItem.ID_SETTINGS_HOME ->{
                    val intent = Intent(context,SettingsHomeActivity::class.java)
                    context.startActivity(intent)
                } ConfigurationItem.ID_SETTINGS_VITALS -> {
                    val intent = SettingsFetsVitalsActivity.newInstance(context, true)
                    context.startActivity(intent)
            }
                else ->{
                    // The remaining ids (title, push, language) do nothing on a row click. Their
                    // holders handle their own input.
                    if( item.id == ConfigurationItem.ID_SETTINGS_SECURITY){
                        val intent = SettingsSecurityActivity.newInstance(context, true)
                        context.startActivity(intent)
                    }
                }
            }
        }
        return holder
    }

    /**
     * Callbacks the push-switch and generic holders receive. In the shown code,
     * ConfigurationFragment implements it.
     */
    interface ConfigurationListener {
        fun pushSwitchClicked(switchStatus: Boolean)
        fun openPushSettings() : Boolean
        fun getSwitchStatusFromPreferences(): Boolean
    }
}
