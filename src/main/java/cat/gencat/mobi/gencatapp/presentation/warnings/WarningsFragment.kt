/*
 * Screen that lists stored warnings. initResources builds the list, starts a load through the view
 * model and registers a local "CLICK_NOTIF" receiver that reloads. The LiveData observer switches
 * between the list and an empty-state container, sorts the items newest first and tags each item's
 * layout type. It also updates the main activity's counter. Row actions come back from the adapter
 * and go to the view model, dialogs, sharing and tracking. The receiver is unregistered in
 * onDestroy.
 */
package cat.gencat.mobi.gencatapp.presentation.warnings

import android.content.IntentFilter
import android.view.View
import android.widget.ScrollView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningItem
import cat.gencat.mobi.gencatapp.presentation.analytics.ScreenNames
import cat.gencat.mobi.gencatapp.presentation.analytics.push.PushNotificationTracker
import cat.gencat.mobi.gencatapp.presentation.extension.getNotificationsWithUrlCount
import cat.gencat.mobi.gencatapp.presentation.general.ClickNotificationRefreshHandler
import cat.gencat.mobi.gencatapp.presentation.general.GeneralFragment
import cat.gencat.mobi.gencatapp.presentation.main.MainActivity
import cat.gencat.mobi.gencatapp.presentation.utils.ApplicationUtils
import cat.gencat.mobi.gencatapp.presentation.utils.ShareUtils
import cat.gencat.mobi.gencatapp.presentation.utils.StringUtils
import cat.gencat.mobi.gencatapp.presentation.utils.UrlUtils
import cat.gencat.mobi.gencatapp.presentation.warnings.holder.WarningHolder

import javax.inject.Inject

class WarningsFragment : GeneralFragment(), WarningAdapter.WarningListener,
	WarningHolder.ImageClickListener {

	interface WarningRemoveListener {
		fun onRemoveNotification(item: WarningItem)
	}

	override fun getScreenName(): ScreenNames {
		return ScreenNames.NOTICES
	}

	@Inject
	lateinit var urlUtils: UrlUtils

	@Inject
	lateinit var warningsViewModel: WarningsViewModel

	@Inject
	lateinit var applicationUtils: ApplicationUtils

	@Inject
	lateinit var shareUtils: ShareUtils

	@Inject
	lateinit var pushTracker: PushNotificationTracker

	private lateinit var adapter: WarningAdapter
	private lateinit var manager: LinearLayoutManager

	private lateinit var notificationBroadcastReceiver: ClickNotificationRefreshHandler

	override fun getLayoutId(): Int {
		return R.layout.fragment_warnings
	}

	/**
	 * The copy is taken before read is changed, so updateWarning gets the stored version to match
	 * alongside the new one. A null url is passed on as an empty string. Marking as read and
	 * reloading happen only for unread items.
	 */
	override fun onClickItem(item: WarningItem) {
		val itemOld = item.copy()
		StringUtils.goToMarketOrURL(requireActivity(), item.url ?: "")

		if (!item.read) {
			item.read = true
			warningsViewModel.updateWarning(itemOld, item)
			warningsViewModel.getWarnings()
		}
	}

	/**
	 * Nothing is removed until the dialog calls back. The view model then deletes the item,
	 * cancels its system notification and reloads.
	 */
	override fun onClickDeleteItem(item: WarningItem) {
		applicationUtils.showAlertDialogRemoveNotifications(
			requireContext(),
			item,
			object : WarningRemoveListener {
				override fun onRemoveNotification(item: WarningItem) {
					warningsViewModel.removeNotification(requireContext(), item)
				}
			})
	}

	/**
	 * Shares first, then records the share for analytics with the application context.
	 */
	override fun onShareItem(item: WarningItem) {
		shareUtils.shareWarningItem(requireContext(), item)
		pushTracker.notificationShareClicked(requireActivity().application, item)
	}

	/**
	 * Marking as read and reloading happen in one view-model call here, unlike onClickItem, which
	 * does both steps itself.
	 */
	override fun onOpenLinkItem(item: WarningItem) {
		warningsViewModel.updateWarningAndRefresh(item)
	}

	override fun initializeDependencies() {
		super.initializeDependencies()
		applicationComponent.inject(this)
	}

	override fun observeData() {
		super.observeData()
		// The observer is tied to the fragment's lifecycle. An empty list hides the list, shows
		// the empty container and sets the counter to 0. Otherwise the counter comes from
		// getNotificationsWithUrlCount rather than the list size.
		warningsViewModel.warnings.observe(this, {
			if (it.isEmpty()) {
				requireView().findViewById<RecyclerView>(R.id.fragmentWarningsRV).visibility =
					View.GONE
				requireView().findViewById<ScrollView>(R.id.notifications_none_container).visibility =
					View.VISIBLE
				(activity as MainActivity).updateWarningCounter(0)
			} else {
				requireView().findViewById<RecyclerView>(R.id.fragmentWarningsRV).visibility =
					View.VISIBLE
				requireView().findViewById<ScrollView>(R.id.notifications_none_container).visibility =
					View.GONE
				// The adapter gets the sorted and type-tagged list, and notifyDataSetChanged
				// redraws every row afterwards.
				adapter.setList(getData(it))
				(activity as MainActivity).updateWarningCounter(it.getNotificationsWithUrlCount())
				adapter.notifyDataSetChanged()
			}
		})
	}

	/**
	 * Must run after the view exists because it uses requireView. The list stays hidden until the
	 * first non-empty result makes it visible.
	 */
	override fun initResources() {
		manager = LinearLayoutManager(activity)
		manager.orientation = LinearLayoutManager.VERTICAL
		requireView().findViewById<RecyclerView>(R.id.fragmentWarningsRV)
			?.setLayoutManager(manager)
		adapter = WarningAdapter(requireActivity(), this, urlUtils)

		requireView().findViewById<RecyclerView>(R.id.fragmentWarningsRV).visibility = View.GONE
		requireView().findViewById<RecyclerView>(R.id.fragmentWarningsRV).adapter = adapter
		// The first load is requested before the receiver is registered.
		warningsViewModel.getWarnings()
		refreshUI()
	}

	override fun onImageClick() {
		// no-op
	}

	/**
	 * Any exception from registration is swallowed. Every broadcast with action "CLICK_NOTIF"
	 * triggers a fresh load.
	 */
	private fun refreshUI() {
		notificationBroadcastReceiver = ClickNotificationRefreshHandler {
			warningsViewModel.getWarnings()
		}
		try {
			LocalBroadcastManager.getInstance(requireContext())
				.registerReceiver(
					notificationBroadcastReceiver,
					IntentFilter("CLICK_NOTIF")
				)
		} catch (exception: Exception) {
			// Do nothing.
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		LocalBroadcastManager.getInstance(requireContext())
			.unregisterReceiver(
				notificationBroadcastReceiver
			)
	}

	/**
	 * Null or empty input gives an empty list. Otherwise the items are sorted by date, descending,
	 * so dates 100, 300, 200 come out as 300, 200, 100. The same item objects are then mutated:
	 * type 1 when the image is null or empty, 0 otherwise. This matches the holder choice in the
	 * adapter.
	 */
	private fun getData(listData: List<WarningItem>?): List<WarningItem> {
		val list: MutableList<WarningItem> = ArrayList()
		if (!listData.isNullOrEmpty()) {
			list.addAll(listData.sortedByDescending {
				it.date
			})
		}
		loadOK()
		for (item in list) {
			if (item.image.isNullOrEmpty()) {
				item.type = 1
			} else {
				item.type = 0
			}
		}
		return list
	}

	private fun loadOK() {
		requireView().findViewById<RecyclerView>(R.id.fragmentWarningsRV).visibility = View.VISIBLE
	}
}
