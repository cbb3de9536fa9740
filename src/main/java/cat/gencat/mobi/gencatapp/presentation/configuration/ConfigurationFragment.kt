/*
 * Settings screen. initResources asks the view model for configuration data. The data observer
 * stores it and then requests the language, and the language observer builds the RecyclerView,
 * adapter and item list. The fragment is both the adapter's ConfigurationListener and the language
 * holder's callback: switching pushes updates the stored preference and the GencatPush flags, and
 * picking a language saves it, updates the push locale and relaunches MainActivity. Configuration
 * data is saved on pause and detach, and onResume syncs the notification text and GencatPush with
 * the system notification permission.
 */
package cat.gencat.mobi.gencatapp.presentation.configuration

import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cat.gencat.business.pushlibrary.GencatPush
import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.data.entity.general.LanguageApp
import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationData
import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationItem
import cat.gencat.mobi.gencatapp.presentation.analytics.ScreenNames
import cat.gencat.mobi.gencatapp.presentation.configuration.holder.ConfigurationLanguageHolder
import cat.gencat.mobi.gencatapp.presentation.general.GeneralFragment
import cat.gencat.mobi.gencatapp.presentation.main.MainActivity
import java.util.Locale
import javax.inject.Inject

/**
 * Selector indexes for each language. getData uses them to preselect the current language, and
 * changeLanguageLogical uses them to read the user's choice back, so both must use the same
 * mapping.
 */
private const val LANGUAGE_POSITION_CA = 0
private const val LANGUAGE_POSITION_ES = 1

class ConfigurationFragment : GeneralFragment(),
    ConfigurationAdapter.ConfigurationListener,
    ConfigurationLanguageHolder.LanguageHolderInterface {
    /**
     * These lateinit fields are only filled by applicationComponent.inject. Reading one before
     * initializeDependencies runs throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var configurationViewModel: ConfigurationViewModel
    @Inject
    lateinit var pushConstants: ConfigurationPushConstants

    @Inject
    lateinit var gencatPush: GencatPush

    lateinit var adapter: ConfigurationAdapter

    lateinit var list: List<ConfigurationItem>
    private var configurationData: ConfigurationData? = null
    private lateinit var manager: LinearLayoutManager
    private var languageApp: LanguageApp? = null
    /**
     * Only selections from the language item are acted on. Other ids return Unit.
     */
    override fun onItemSelected(position: Int, item: String, id: Int) = if (id == ConfigurationItem.ID_LANGUAGE) changeLanguageLogical(position) else Unit

    override fun getLayoutId(): Int {
        return R.layout.fragment_configuration
    }

    override fun initializeDependencies() {
        applicationComponent.inject(this)
        super.initializeDependencies()
    }

    override fun initResources() {
        configurationViewModel.getConfigurationData()
    }

    override fun getScreenName(): ScreenNames {
        return ScreenNames.SETTINGS
    }

    override fun onPause() {
        // Saves only once data has arrived. The same save runs again in onDetach, and a null
        // configurationData skips both.
        configurationData?.let {
            configurationViewModel.saveConfigurationData(it)
        }
        super.onPause()
    }

    override fun onDetach() {
        configurationData?.let {
            configurationViewModel.saveConfigurationData(it)
        }
        super.onDetach()
    }

    override fun observeData() {
        // The language is requested only after the data arrives, which orders the two loads. The
        // list itself is built in the languageApp observer below.
        configurationViewModel.dataObject.observe(this) {
            configurationData = it
            configurationViewModel.getLanguage()
        }
        configurationViewModel.languageApp.observe(this) {
            // languageApp must be assigned before getData runs, because getData uses it to choose
            // the preselected language position.
            languageApp = it
            manager = LinearLayoutManager(this.activity)
            manager.orientation = LinearLayoutManager.VERTICAL
            requireView().findViewById<RecyclerView>(R.id.fragmentConfigurationRV)?.layoutManager =
                manager
            adapter =
                ConfigurationAdapter(this, this, requireContext())
            requireView().findViewById<RecyclerView>(R.id.fragmentConfigurationRV).adapter =
                adapter
            adapter.setList(getData())
            val decoration = DividerItemDecoration(
                requireView().findViewById<RecyclerView>(R.id.fragmentConfigurationRV).context,
                manager.orientation
            )
            requireView().findViewById<RecyclerView>(R.id.fragmentConfigurationRV)
                .addItemDecoration(decoration)
        }
    }

    override fun onResume() {
        super.onResume()
        // This is null when the fragment has no context. In that case neither GencatPush nor the
        // label is touched.
        val pushesAllowed =
            context?.let { NotificationManagerCompat.from(it).areNotificationsEnabled() }
        if (requireView().findViewById<TextView>(R.id.notifications_pushes_text) != null && pushesAllowed != null) {
            enableGencatPush(pushesAllowed)
            requireView().findViewById<TextView>(R.id.notifications_pushes_text).text =
                if (pushesAllowed) resources.getString(R.string.configuration_notifications_active) else resources.getString(
                    R.string.configuration_notifications_inactive
                )
        }
    }

    /**
     * Builds five rows in a fixed order: language, push, home, vitals, security. The language row
     * preselects position 0 for CA or a null language and 1 otherwise. The push row's state comes
     * from setPushNotificationsInitialStatus, which also has side effects.
     */
    private fun getData(): List<ConfigurationItem> {
        val pushStatus = setPushNotificationsInitialStatus()
        val items = ArrayList<ConfigurationItem>()
        items.add(ConfigurationItem(ConfigurationItem.ID_LANGUAGE,requireContext().getString(R.string.settings_language_title),text = null,true,
        when(languageApp){
            null ,LanguageApp.CA -> LANGUAGE_POSITION_CA
            else -> LANGUAGE_POSITION_ES
        }))
        items.add(
            ConfigurationItem(
                ConfigurationItem.ID_SETTINGS_PUSH,
                context?.getString(R.string.settings_push_title),
                true,
                pushStatus,
                R.drawable.bell_fill
            )
        )
        items.add(ConfigurationItem(ConfigurationItem.ID_SETTINGS_HOME,context?.getString(R.string.settings_home_title),true,R.drawable.house_fill))
        items.add(ConfigurationItem(ConfigurationItem.ID_SETTINGS_VITALS,context?.getString(R.string.settings_vitals_title),true,R.drawable.checkmark_seal_fill))
        items.add(ConfigurationItem(ConfigurationItem.ID_SETTINGS_SECURITY,context?.getString(R.string.settings_security_title),true,R.drawable.checkmark_shield_fill))
        return items
    }

    override fun getSwitchStatusFromPreferences(): Boolean {
        return configurationViewModel.getPreferencesPushesSwitchStatus()
    }


    /**
     * Returns the system permission as the view model reports it, or false without a context. When
     * the permission is denied, the stored switch preference is forced to false. Either way, the
     * status is forwarded to enableGencatPush. Example: context present and pushes denied gives
     * preference false, enableGencatPush(false), and a return of false.
     */
    private fun setPushNotificationsInitialStatus () : Boolean {
        return context?.let {
            configurationViewModel.arePushesAllowed(it)
        }?.also {
            if (!it) configurationViewModel.setPreferencesPushesSwitchStatus(it)
            enableGencatPush(it)
        } ?: false
    }

    override fun openPushSettings(): Boolean {
        // The settings intent is built by the view model from the package name and uid, either of
        // which is null without a context. The method always returns true.
        startActivity(configurationViewModel.getOpenPushesSettings(context?.packageName, context?.applicationInfo?.uid))
        return true
    }

    override fun pushSwitchClicked(switchStatus: Boolean) {
        // One switch drives three things together: the stored preference, push token registration
        // and user notifications in GencatPush.
        configurationViewModel.setPreferencesPushesSwitchStatus(switchStatus)
        gencatPush.isPushTokenRegistrationEnabled = switchStatus
        gencatPush.isUserNotificationsEnabled = switchStatus
    }

    private fun enableGencatPush(enable: Boolean) {
        context?.let {
            configurationViewModel.enableGencatPush(value = enable)
        }
    }

    /**
     * Runs only when the chosen position differs from the current language. It saves the choice
     * and then relaunches MainActivity and finishes this activity, so the new language applies to
     * a fresh activity.
     */
    private fun changeLanguageLogical(item: Int){
        if(isDifferentPosition(item)){
            languageApp = if(item == LANGUAGE_POSITION_ES) LanguageApp.ES else LanguageApp.CA
            // The locale comes from the lowercase enum name. For example, position 1 gives ES,
            // which gives Locale("es").
            gencatPush.language = Locale(languageApp?.name?.lowercase(Locale.getDefault()) ?: LanguageApp.CA.name)
            configurationViewModel.saveLanguage(languageApp)
            //Relaunch MainActivity
            val intent = MainActivity.newInstance(requireActivity(), true)
            startActivity(intent)
            requireActivity().finish()
        }
    }

    /**
     * False only when the position already matches the current language. Examples: CA with 0 gives
     * false, CA with 1 gives true. While languageApp is null, both positions count as different.
     */
    private fun isDifferentPosition(item: Int) = !(languageApp == LanguageApp.CA && item == LANGUAGE_POSITION_CA) && !(languageApp == LanguageApp.ES && item == LANGUAGE_POSITION_ES)

}
