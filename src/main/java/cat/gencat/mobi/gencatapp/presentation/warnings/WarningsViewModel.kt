/*
 * Connects the warnings screen to its interactors. Loads go through getWarningsInteractor, which
 * reports back through onLoadData; that posts the list to the warnings LiveData the fragment
 * observes. Updates, read marking and removal are handed to their own interactors.
 * updateWarningAndRefresh and removeNotification reload afterwards, while both updateWarning
 * overloads do not.
 */
package cat.gencat.mobi.gencatapp.presentation.warnings

import android.app.NotificationManager
import android.content.Context

import androidx.lifecycle.MutableLiveData

import cat.gencat.mobi.gencatapp.domain.business.promotions.PromotionPushGencat
import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningItem
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageGetInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.warnings.GetWarningsInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.warnings.RemoveWarningInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.warnings.UpdateWarningInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.warnings.UpdateWarningToReadInteractor
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewModel

import javax.inject.Inject

class WarningsViewModel @Inject constructor(
	private val getWarningsInteractor: GetWarningsInteractor,
	private val updateWarningInteractor: UpdateWarningInteractor,
	private val removeWarningInteractor: RemoveWarningInteractor,
	private val updateWarningToReadInteractor: UpdateWarningToReadInteractor
) : GeneralViewModel(), GeneralStorageGetInteractor.LoadDataListener<List<WarningItem>> {

	var warnings: MutableLiveData<List<WarningItem>> = MutableLiveData()

	/**
	 * The result is not returned here. It arrives through onLoadData, because this view model is
	 * passed as the listener.
	 */
	fun getWarnings() {
		getWarningsInteractor.doAction(this)
	}

	fun updateWarning(oldWarning: WarningItem, newWarning: WarningItem) {
		updateWarningInteractor.doAction(oldWarning, newWarning)
	}

	fun updateWarningAndRefresh(warning: WarningItem) {
		updateWarningToReadInteractor.doAction(warning)
		getWarnings()
	}

	/**
	 * Turns two promotions into WarningItems with the warning id and no notification id. A null
	 * dateTimestamp on either promotion throws. Only the new item gets the promotion's read flag
	 * copied.
	 */
	fun updateWarning(
		oldPromotion: PromotionPushGencat,
		newPromotion: PromotionPushGencat
	) {
		val oldWarningItem = WarningItem(
			id = WarningItem.ID_WARNING,
			title = oldPromotion.title,
			text = oldPromotion.content,
			date = oldPromotion.dateTimestamp!!,
			url = oldPromotion.url,
			image = oldPromotion.image,
			notificationId = null
		)

		val newWarningItem = WarningItem(
			id = WarningItem.ID_WARNING,
			title = newPromotion.title,
			text = newPromotion.content,
			date = newPromotion.dateTimestamp!!,
			url = newPromotion.url,
			image = newPromotion.image,
			notificationId = null
		)
		newWarningItem.read = newPromotion.read
		updateWarning(oldWarningItem, newWarningItem)
	}

	override fun onLoadData(result: List<WarningItem>?) {
		// postValue lets the interactor deliver from any thread, and a null result is posted as
		// is.
		warnings.postValue(result)
	}

	/**
	 * Deletes the stored warning first. The system notification is cancelled only when the item
	 * carries a notification id, and the list is then reloaded so the screen drops the row.
	 */
	fun removeNotification(context: Context, item: WarningItem) {
		removeWarningInteractor.doAction(item)

		val notificationManager =
			context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

		if (item.notificationId != null) {
			notificationManager.cancel(item.notificationId!!)
		}

		getWarnings()
	}
}
