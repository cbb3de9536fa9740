/*
 * Shows the details of one phone service: initResources reads the PhonesItem carried under
 * PHONE_ITEM_EXTRA, then chooses the toolbar title, content description and analytics screen name
 * from its id. It fills the description, schedule and cost texts and lists the item's resources in
 * a RecyclerView. The adapter reports row taps back to onClickItem, which sends them to
 * InformationLaunchers as a call, an SMS or an email. newInstance builds the launching intent, and
 * the back key, escape key or toolbar home button closes the screen.
 */
package cat.gencat.mobi.gencatapp.presentation.information.phones

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.domain.business.information.PhoneResourcesItem
import cat.gencat.mobi.gencatapp.domain.business.information.PhonesItem
import cat.gencat.mobi.gencatapp.presentation.analytics.ScreenNames
import cat.gencat.mobi.gencatapp.presentation.general.GeneralActivity
import cat.gencat.mobi.gencatapp.presentation.information.InformationLaunchers
import cat.gencat.mobi.gencatapp.presentation.utils.ApplicationUtils
import cat.gencat.mobi.gencatapp.presentation.utils.TalkbackUtils

import javax.inject.Inject

/**
 * Activity for displaying information about 012, 112 and 061
 *
 */
class InformationPhonesActivity : GeneralActivity(), InformationPhonesActivityAdapter.InformationPhonesListener {

    @Inject
    lateinit var applicationUtils: ApplicationUtils

    @Inject
    lateinit var informationLaunchers: InformationLaunchers

    /// Adapter instance for associated listview.
    lateinit var adapter: InformationPhonesActivityAdapter

    /// Handles the placement of the items in the list.
    private lateinit var manager: LinearLayoutManager
    /// Model of current phone item displayed on view
    private lateinit var phoneItem: PhonesItem

    /**
     * Starts as UNTRACKED and keeps that value when the item's id matches none of the three cases
     * in initResources; getScreenName reports whatever value is current.
     */
    private var screenName: ScreenNames = ScreenNames.UNTRACKED
    override fun getScreenName() = screenName

    override fun initializeDependencies() {
        super.initializeDependencies()
        // Fills the two lateinit @Inject fields; reading either of them before this call throws an
        // UninitializedPropertyAccessException.
        applicationComponent.inject(this)
    }

    /**
     * Initialization from the phone item the activity was launched with
     *
     */
    override fun initResources() {

        // The cast is non-null, so a missing extra or an extra of another type throws here instead
        // of showing an empty screen.
        val phoneItem = intent.getSerializableExtra(PHONE_ITEM_EXTRA) as PhonesItem
        this.phoneItem = phoneItem

        // An id outside these three cases skips setGencatToolbar entirely and leaves screenName as
        // UNTRACKED.
        when (phoneItem.id) {
            PhonesItem.ID_012 -> {
                val title = getString(R.string.info_phones_012_title)

                // The 012 and 061 toolbars pass a separate spoken content description, while the
                // 112 toolbar uses the default one.
                applicationUtils.setGencatToolbar(this, title, contentDescription = getString(R.string._012_title_content_description))

                screenName = ScreenNames.INFORMATION_ZERO_ONE_TWO
            }

            PhonesItem.ID_112 -> {
                val title = getString(R.string.settings_emergency_title)

                applicationUtils.setGencatToolbar(this, title)

                screenName = ScreenNames.INFORMATION_ONE_ONE_TWO
            }

            PhonesItem.ID_061 -> {
                val title = getString(R.string.settings_061_title)

                applicationUtils.setGencatToolbar(this, title, contentDescription = getString(R.string._061_title_content_description))

                screenName = ScreenNames.INFORMATION_ZERO_SIX_ONE
            }
        }

        // decorate reads the phoneItem field, so it has to run after that field is assigned above.
        decorate()

        manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL

        findViewById<RecyclerView>(R.id.phonesActivityRV)?.let {
            it.layoutManager = manager
        }

        // The activity passes itself as the listener, so each tap on a resource row comes back to
        // onClickItem.
        adapter = InformationPhonesActivityAdapter(this)
        findViewById<RecyclerView>(R.id.phonesActivityRV).adapter = adapter

        adapter.setList(phoneItem.resourcesList)

        // The divider uses the manager's vertical orientation, so a horizontal line is drawn
        // between rows.
        val dividerItemDecoration = DividerItemDecoration(this, manager.orientation)
        findViewById<RecyclerView>(R.id.phonesActivityRV).addItemDecoration(dividerItemDecoration)

        // Marks each section title as a heading so TalkBack users can jump between sections.
        TalkbackUtils.setAsHeading(findViewById<TextView>(R.id.phoneActivityDescriptionTitle))

        TalkbackUtils.setAsHeading(findViewById<TextView>(R.id.phoneActivityScheduleTitle))

        TalkbackUtils.setAsHeading(findViewById<TextView>(R.id.phoneActivityCostTitle))

        TalkbackUtils.setAsHeading(findViewById<TextView>(R.id.phoneActivityResourcesTitle))
    }

    override fun onClickItem(item: PhoneResourcesItem) {
        when (item.id) {
            PhoneResourcesItem.ID_PHONE -> {
                // resourceTitle is the value handed to the launcher as the number to call or text.
                informationLaunchers.proceedToCall(this, item.resourceTitle)
            }

            PhoneResourcesItem.ID_SMS -> {
                informationLaunchers.sendSMS(this, item.resourceTitle)
            }

            PhoneResourcesItem.ID_MAIL -> {
                // The address comes from a string resource rather than from the item, so every
                // ID_MAIL row opens the same address; an unknown id does nothing.
                val email = getString(R.string.info_phones_061_resource_title_2)
                informationLaunchers.openMail(this, email, null, null, null, null, null)
            }
        }
    }

    /**
     * Set default data on each item.
     */
    private fun decorate() {
        findViewById<TextView>(R.id.phoneActivityDescriptionText).text = phoneItem.descriptionText
        findViewById<TextView>(R.id.phoneActivityScheduleText).text = phoneItem.scheduleText
        // When costText is null, both the cost title and the cost text are hidden, so no empty
        // section appears.
        if (phoneItem.costText != null) {
            findViewById<TextView>(R.id.phoneActivityCostTitle).visibility = View.VISIBLE
            findViewById<TextView>(R.id.phoneActivityCostText).visibility = View.VISIBLE
            findViewById<TextView>(R.id.phoneActivityCostText).text = phoneItem.costText
        } else {
            findViewById<TextView>(R.id.phoneActivityCostTitle).visibility = View.GONE
            findViewById<TextView>(R.id.phoneActivityCostText).visibility = View.GONE
        }
    }

    /**
     * Provide the toolbar manipulation when tap on back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button finishes the activity, and the event still goes to super, whose return
        // value is used.
        if (item.itemId == android.R.id.home) {
            finish()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_information_phones
    }

    /**
     * Manage key back or escape pressed to back on current screen
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Back or escape finishes the activity on key release and consumes the event; every other
        // key goes to super.
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_ESCAPE -> {
                finish()
                true
            }
            else -> super.onKeyUp(keyCode, event)
        }
    }


    companion object {
        /// Identifier for launch data
        const val PHONE_ITEM_EXTRA = "PHONE_ITEM_EXTRA"

        /**
         * Creates a new instance of InformationPhonesActivity
         *
         * @param context relate context
         * @param phoneItem to populate
         * @return associated intent
         */
        fun newInstance(context: Context, phoneItem: PhonesItem): Intent {
            // The item is stored under PHONE_ITEM_EXTRA, where initResources reads it back with
            // getSerializableExtra.
            return Intent(context, InformationPhonesActivity::class.java).apply {
                putExtra(PHONE_ITEM_EXTRA, phoneItem)
            }
        }

    }
}
