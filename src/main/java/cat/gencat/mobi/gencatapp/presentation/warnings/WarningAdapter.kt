/*
 * Shows warnings as swipeable rows and picks one of two holder layouts for each row. The fragment
 * passes itself in as the listener, and the holders receive that listener to report row actions.
 * Each bound row is registered with a swipe helper so that recycled views come back with the right
 * open or closed state.
 */
package cat.gencat.mobi.gencatapp.presentation.warnings

import android.app.Activity
import android.view.ViewGroup

import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningItem
import cat.gencat.mobi.gencatapp.presentation.general.GeneralAdapter
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewHolder
import cat.gencat.mobi.gencatapp.presentation.utils.UrlUtils
import cat.gencat.mobi.gencatapp.presentation.warnings.holder.WarningHolder
import cat.gencat.mobi.gencatapp.presentation.warnings.holder.WarningWithoutPhotoHolder

import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper

class WarningAdapter(
	var activity: Activity,
	var listener: WarningListener,
	private val urlUtils: UrlUtils
) : GeneralAdapter<WarningItem>() {

	/**
	 * Implemented by the fragment, which receives taps, deletes, shares and link opens from the
	 * rows built here.
	 */
	interface WarningListener {
		fun onClickItem(item: WarningItem)

		fun onClickDeleteItem(item: WarningItem)

		fun onShareItem(item: WarningItem)

		fun onOpenLinkItem(item: WarningItem)
	}

	/**
	 * Keeps the open or closed state of each SwipeRevealLayout under a string key, so a recycled
	 * view shows the state of its new item.
	 */
	private val viewBinderHelper = ViewBinderHelper()

	/**
	 * Super binds the item data first, and the cast then requires every holder's root view to be a
	 * SwipeRevealLayout, or binding throws.
	 */
	override fun onBindViewHolder(holder: GeneralViewHolder<WarningItem>, position: Int) {
		super.onBindViewHolder(holder, position)
		// Each row's swipe state is kept by its warning's date, the field that tells warnings apart.
		viewBinderHelper.bind(holder.itemView as SwipeRevealLayout, listData[position].date.toString())
	}

	override fun getViewHolder(parent: ViewGroup, viewType: Int): GeneralViewHolder<WarningItem> {
		// A view type of 0 gets the photo layout and any other value gets the layout without a
		// photo. The fragment sets item.type to 0 when the image is present and 1 when it is null
		// or empty.
		return if (viewType == 0) {
			WarningHolder.createViewHolder(parent, urlUtils, listener)
		} else {
			WarningWithoutPhotoHolder.createViewHolder(parent, urlUtils, listener)
		}
	}
}
