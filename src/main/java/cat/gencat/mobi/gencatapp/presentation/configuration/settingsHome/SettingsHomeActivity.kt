/*
 * Shows the home settings screen: three checkboxes write the personalized notices, personalized
 * services and customizations flags into the loaded ConfigurationData, and a list of optional
 * customizations lets each row add or remove its id in that object's removed set. initResources
 * binds the views and requests configuration, customizations and language. Each language emission
 * rebuilds the adapter and refills it from customizations. observeData stores every emitted
 * ConfigurationData and mirrors it onto the checkboxes. Every change saves that same stored object
 * through configurationViewModel, so nothing is saved before dataObject has emitted.
 */
package cat.gencat.mobi.gencatapp.presentation.configuration.settingsHome

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationData
import cat.gencat.mobi.gencatapp.presentation.analytics.ScreenNames
import cat.gencat.mobi.gencatapp.presentation.configuration.ConfigurationViewModel
import cat.gencat.mobi.gencatapp.presentation.general.GeneralActivity
import cat.gencat.mobi.gencatapp.presentation.home.HomeViewModel
import cat.gencat.mobi.gencatapp.presentation.utils.ApplicationUtils
import com.google.android.material.checkbox.MaterialCheckBox
import javax.inject.Inject

class SettingsHomeActivity : GeneralActivity(), SettingsHomeHolder.SettingsHomeListener  {


    /**
     * Null until dataObject emits, and until then every switch handler and add/remove call does
     * nothing. The adapter receives whatever value is held when the language emits, which may
     * still be null.
     */
    private var configurationData: ConfigurationData? = null
    /**
     * Replaced on each language emission. refreshGencatCustomizations relies on it being set,
     * which holds because customizations are only observed after the adapter is assigned.
     */
    private lateinit var settingsHomeAdapter: SettingsHomeAdapter

    private lateinit var btnSwitchServices: MaterialCheckBox
    private lateinit var btnSwitchNotices: MaterialCheckBox
    private lateinit var btnSwitchCustom: MaterialCheckBox
    private lateinit var manager: LinearLayoutManager

    @Inject
    lateinit var applicationUtils: ApplicationUtils

    @Inject
    lateinit var configurationViewModel: ConfigurationViewModel

    @Inject
    lateinit var homeViewModel: HomeViewModel

    companion object {
        fun newInstance(context: Context): Intent {
            return Intent(context, SettingsHomeActivity::class.java)
        }
    }

    override fun initializeDependencies() {
        super.initializeDependencies()
        applicationComponent.inject(this)

    }

    override fun getScreenName(): ScreenNames {
        return ScreenNames.HOME_SETTINGS
    }

    override fun getLayoutId():Int{
        return R.layout.activity_settings_home
    }

    override fun initResources() {

        btnSwitchServices = findViewById(R.id.switchHome_services)
        btnSwitchNotices = findViewById(R.id.switchHome_notices)
        btnSwitchCustom = findViewById(R.id.switchHome_custom)

        // Results come back through LiveData: language and gencatCustomizations are observed
        // below, and dataObject is observed in observeData.
        configurationViewModel.getConfigurationData()

        homeViewModel.getGencatCustomizations(this)
        homeViewModel.getLanguage()

        manager = LinearLayoutManager(this)


        // The adapter reads the language from homeViewModel.language.value and captures the
        // configurationData held at that moment. A later dataObject emission does not reach rows
        // built by this adapter.
        homeViewModel.language.observe(this) { lang ->
            settingsHomeAdapter = SettingsHomeAdapter(homeViewModel.language.value,configurationData)
            findViewById<RecyclerView>(R.id.custom_services_list).layoutManager = manager
            findViewById<RecyclerView>(R.id.custom_services_list).adapter = settingsHomeAdapter
            // The observer of an earlier language emission is removed before a new one is
            // registered, so one customizations update runs refreshGencatCustomizations once.
            homeViewModel.gencatCustomizations.removeObservers(this)
            // LiveData delivers an already set value to a new active observer, so the fresh
            // adapter is filled without waiting for another customizations update.
            homeViewModel.gencatCustomizations.observe(this) { customizations ->
                refreshGencatCustomizations()
            }
        }

        applicationUtils.setGencatToolbar(this, getString(R.string.settings_home_title))

        // The divider follows the manager's orientation, which is vertical by default. It is added
        // once here rather than inside the language observer, so adapter rebuilds do not stack
        // dividers.
        val itemDecoration = DividerItemDecoration(
            findViewById<RecyclerView>(R.id.custom_services_list).context,
            manager.orientation
        )
        findViewById<RecyclerView>(R.id.custom_services_list).addItemDecoration(itemDecoration)

    }

    /**
     * If customizations are still null, the current rows are left as they are. For example, four
     * customizations with two optional ones give two rows.
     */
    private fun refreshGencatCustomizations() {

        // The rows of an earlier refresh are cleared, then the optional customizations are
        // inserted.
        homeViewModel.gencatCustomizations.value?.let { custom ->
            settingsHomeAdapter.listData.clear()
            settingsHomeAdapter.listData.addAll(0,custom.filter { it.isOptional }.toMutableList())
            settingsHomeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Each checkbox has both a click and a checked-change listener calling the same handler. The
     * isChecked assignments in observeData also fire the checked-change listeners, which save the
     * values just loaded.
     */
    override fun onClickImplementation() {
        btnSwitchServices.setOnClickListener {
            onServicesSwitch(btnSwitchServices.isChecked)
        }

        btnSwitchServices.setOnCheckedChangeListener() { _, isChecked ->
            onServicesSwitch(checked = isChecked)
        }

        btnSwitchNotices.setOnClickListener {
            onNoticesSwitch(btnSwitchNotices.isChecked)
        }

        btnSwitchNotices.setOnCheckedChangeListener() { _, isChecked ->
            onNoticesSwitch(checked = isChecked)
        }
        btnSwitchCustom.setOnClickListener {
            onCustomSwitch(btnSwitchCustom.isChecked)
        }

        btnSwitchCustom.setOnCheckedChangeListener() { _, isChecked ->
            onCustomSwitch(checked = isChecked)
        }

    }

    /**
     * All three switch handlers set one flag on the stored configuration and then save the whole
     * object.
     */
    private fun onCustomSwitch(checked: Boolean){
        configurationData?.gencat_customizations = checked
        configurationData?.let {
            configurationViewModel.saveConfigurationData(it)
        }
    }

    private fun onNoticesSwitch(checked: Boolean){
        configurationData?.personalized_notices = checked
        configurationData?.let {
            configurationViewModel.saveConfigurationData(it)
        }
    }

    private fun onServicesSwitch(checked: Boolean){
        configurationData?.personalized_services = checked
        configurationData?.let {
            configurationViewModel.saveConfigurationData(it)
        }
    }

    /**
     * Each emission replaces the object that the handlers and the add/remove methods change in
     * place.
     */
    override fun observeData() {
        configurationViewModel.dataObject.observe(this){ configurationData ->
            this.configurationData = configurationData
            this.configurationData?.let{
                btnSwitchNotices.isChecked = it.personalized_notices
            }
            this.configurationData?.let{
                btnSwitchServices.isChecked = it.personalized_services
            }
            this.configurationData?.let{
                btnSwitchCustom.isChecked = it.gencat_customizations
            }
        }
    }

    /**
     * The removed set is created on first use so the id has somewhere to go. Adding an id that is
     * already present leaves the set unchanged.
     */
    override fun removeCustomService(customizationId: String) {
        if (configurationData?.gencat_customizations_removed == null){
            configurationData?.gencat_customizations_removed = mutableSetOf()
        }
        configurationData?.let { configuration ->
            configuration.gencat_customizations_removed?.add(customizationId)
            configurationViewModel.saveConfigurationData(configuration)
        }

    }

    /**
     * If the removed set is null, there is nothing to remove, but the configuration is still
     * saved.
     */
    override fun addCustomService(customizationId: String) {
        configurationData?.let { configuration ->
            configuration.gencat_customizations_removed?.remove(customizationId)
            configurationViewModel.saveConfigurationData(configuration)
        }
    }
}
