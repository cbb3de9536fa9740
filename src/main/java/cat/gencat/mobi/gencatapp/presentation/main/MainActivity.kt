/*
 * Hosts the app's main screen, in which a bottom navigation bar and a drawer callback both swap
 * fragments into the activityMainFL container and set the toolbar title to match. The bottom bar
 * remembers its last item id, and the drawer path remembers its last position, so reselecting the
 * current entry does nothing. A badge view is inflated once and attached to or detached from the
 * warnings tab as the warning count changes. onResume reads a notification-click flag on the
 * application, opens the warnings section and then clears the flag.
 */
package cat.gencat.mobi.gencatapp.presentation.main

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import cat.gencat.mobi.gencatapp.BaseApplication
import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.domain.business.menu.MenuItemGencat
import cat.gencat.mobi.gencatapp.presentation.analytics.ScreenNames
import cat.gencat.mobi.gencatapp.presentation.analytics.onboarding.PermissionPushTracker
import cat.gencat.mobi.gencatapp.presentation.analytics.push.PushNotificationTracker
import cat.gencat.mobi.gencatapp.presentation.configuration.ConfigurationFragment
import cat.gencat.mobi.gencatapp.presentation.general.GeneralActivity
import cat.gencat.mobi.gencatapp.presentation.general.GeneralFragment
import cat.gencat.mobi.gencatapp.presentation.home.HomeFragment
import cat.gencat.mobi.gencatapp.presentation.information.InformationFragment
import cat.gencat.mobi.gencatapp.presentation.utils.ApplicationUtils
import cat.gencat.mobi.gencatapp.presentation.warnings.WarningsFragment

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView

import javax.inject.Inject

class MainActivity : GeneralActivity(), DrawerMenuAdapterRecycler.DrawerAdapterListener {

    companion object {
        /**
         * Key for the boolean extra that the second newInstance writes and initResources reads,
         * defaulting to false when absent.
         */
        const val EXTRA_FROM_SETTINGS = "EXTRA_FROM_SETTINGS"
        fun newInstance(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }

        fun newInstance(context: Context, isFromSettings: Boolean): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(EXTRA_FROM_SETTINGS, isFromSettings)
            return intent
        }
    }

    /**
     * Starts empty, so refreshInfoDrawer finds no item at the given position until this list holds
     * more entries.
     */
    private var menuItems: List<MenuItemGencat> = mutableListOf()

    private var drawerAdapter: DrawerMenuAdapterRecycler? = null
    /**
     * Starts at 0, which matches no menu item, so the first tab tap always loads a fragment, even
     * the home tab.
     */
    private var lastIdBottomMenuSelected: Int = 0


    @Inject
    lateinit var mainTracker: PermissionPushTracker

    @Inject
    lateinit var pushTracker: PushNotificationTracker

    private var badge: View? = null
    private var bottomNavigationItemView: BottomNavigationItemView? = null
    private var isFromSettings: Boolean = false

    /**
     * Starts at 1, the drawer position for home, because HomeFragment is already shown; a drawer
     * click on position 1 then does nothing.
     */
    private var lastPositionSelected: Int = 1

    override fun getLayoutId() = R.layout.activity_main

    override fun getScreenName(): ScreenNames = ScreenNames.MAIN_SCREEN

    @Inject
    lateinit var applicationUtils: ApplicationUtils

    override fun initResources() {
        // applicationUtils must already be injected by initializeDependencies when this runs.
        applicationUtils.setGencatToolbar(this, getString(R.string.home_scene))

        findViewById<ImageButton>(R.id.back_button).visibility = View.INVISIBLE

        isFromSettings = intent.getBooleanExtra(EXTRA_FROM_SETTINGS, false)

        supportFragmentManager.beginTransaction().apply {
            // Uses add rather than replace because the container is still empty; later switches go
            // through loadFragment, which replaces it.
            add(R.id.activityMainFL, HomeFragment())
            commit()
        }
        findViewById<BottomNavigationView>(R.id.bottom_navigation).inflateMenu(R.menu.menu_items)

        findViewById<BottomNavigationView>(R.id.bottom_navigation).setOnItemSelectedListener {
            // Only a change of tab reloads a fragment, so each tap on the current tab keeps its
            // existing fragment.
            if (lastIdBottomMenuSelected != it.itemId) {
                when (it.itemId) {
                    R.id.tabs_home -> {
                        setTitle(getString(R.string.home_scene))
                        loadFragment(HomeFragment())
                    }
                    R.id.tabs_warnings -> {
                        setTitle(getString(R.string.warnings_scene))
                        loadFragment(WarningsFragment())
                    }
                    R.id.tabs_info -> {
                        setTitle(getString(R.string.settings_scene2))
                        loadFragment(InformationFragment())
                    }
                    R.id.tabs_settings -> {
                        setTitle(getString(R.string.settings_scene))
                        loadFragment(ConfigurationFragment())
                    }
                }
                lastIdBottomMenuSelected = it.itemId
            }
            // Returning true lets the bar show the tapped item as selected.
            true
        }

        // Badge view shown over the warnings tab of the bottom navigation
        badge = LayoutInflater.from(this).inflate(
            R.layout.notification_badge,
            findViewById<BottomNavigationView>(R.id.bottom_navigation), false
        )
        // The warnings tab's item view is the parent that the badge is added to and removed from.
        bottomNavigationItemView =
            findViewById<BottomNavigationView>(R.id.bottom_navigation).findViewById(R.id.tabs_warnings)
    }

    override fun onResume() {
        super.onResume()

        // Clearing the flag after navigating stops a later resume from jumping to the warnings tab
        // again.
        if ((application as BaseApplication).isClickNotification) {
            goToNotifications()
            (application as BaseApplication).isClickNotification = false
        }
    }

    private fun goToNotifications() {
        // Selects the warnings tab on the bar, then also drives the drawer path with position 2 so
        // the title and fragment follow.
        findViewById<BottomNavigationView>(R.id.bottom_navigation)?.selectedItemId = (R.id.tabs_warnings)
        loadFragmentByPosition(2)
    }

    private fun handleNotificationBadge(numberWarnings: Int) {
        // The badge is attached before the count is checked, and the branch for zero or fewer
        // detaches it again.
        showNotificationBadge()
        val tvBadge: TextView? = badge?.findViewById(R.id.badge_text_view)

        numberWarnings.let {
            // Order matters: a count over 99 is caught first. For example, 150 shows the
            // notification_badge_magic_number text, 1 uses the singular description string, and 5
            // shows "5" with the plural description.
            when {
                it > 99 -> {
                    tvBadge?.text = getString(R.string.notification_badge_magic_number)
                    bottomNavigationItemView?.contentDescription =
                        getString(R.string.notification_badge_magic_number) + getString(R.string.badge_content_description)
                }

                it <= 0 -> {
                    removeNotificationBadge()
                }

                it == 1 -> {
                    tvBadge?.text = it.toString()
                    bottomNavigationItemView?.contentDescription =
                        numberWarnings.toString() + resources.getString(R.string.badge_content_description2)
                }

                else -> {
                    tvBadge?.text = it.toString()
                    bottomNavigationItemView?.contentDescription =
                        numberWarnings.toString() + resources.getString(R.string.badge_content_description)
                }
            }
        }
    }

    private fun removeNotificationBadge() {
        bottomNavigationItemView?.removeView(badge)
    }

    private fun showNotificationBadge() {
        // Removing first keeps the badge without a parent, because addView on a view that already
        // has a parent throws.
        bottomNavigationItemView?.removeView(badge)
        bottomNavigationItemView?.addView(badge)
    }

    override fun initializeDependencies() {
        super.initializeDependencies()
        // Fills the @Inject fields (mainTracker, pushTracker, applicationUtils) from the
        // application component.
        applicationComponent.inject(this)
    }

    private fun setTitle(title: String) {
        findViewById<TextView>(R.id.toolbar_title).text = title
    }

    override fun onItemClickListener(item: MenuItemGencat, position: Int) {
        // Positions 1 to 4 map to home, warnings, configuration and information. Any other
        // position still updates the drawer selection but loads no fragment.
        if (lastPositionSelected != position) {
            refreshInfoDrawer(position)
            when (position) {
                1 -> {
                    findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.home_tabbar)
                    loadFragment(HomeFragment())
                }
                2 -> {
                    findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.warnings_scene)
                    loadFragment(WarningsFragment())
                }
                3 -> {
                    findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.settings_scene)
                    loadFragment(ConfigurationFragment())
                }
                4 -> {
                    findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.settings_scene2)
                    loadFragment(InformationFragment())
                }
            }
        }
    }

    private fun refreshInfoDrawer(position: Int) {
        lastPositionSelected = position
        // Every flag is cleared first, so at most one item stays selected.
        for (item in menuItems) {
            item.isSelected = false
        }
        try {
            // The position is used directly as a list index. If the list is shorter, the exception
            // is only logged and every item stays unselected.
            menuItems[position].isSelected = true
        } catch (e: Exception) {
            Log.e("MainActivity", e.toString())
        }
        drawerAdapter?.notifyDataSetChanged()
    }

    private fun loadFragment(fragment: GeneralFragment) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.activityMainFL, fragment)
            // Allows the switch after the activity has saved its state without throwing, at the
            // cost that the change can be lost if that state is restored.
            commitAllowingStateLoss()
        }
    }

    fun loadFragmentByPosition(position: Int) {
        // The menu item passed here is a placeholder, because onItemClickListener uses only the
        // position.
        onItemClickListener(MenuItemGencat(false, ""), position)
    }

    /**
     * Entry point for other code to update the badge. A count of zero or less removes the badge.
     */
    fun updateWarningCounter(count: Int) {
        handleNotificationBadge(count)
    }
}
