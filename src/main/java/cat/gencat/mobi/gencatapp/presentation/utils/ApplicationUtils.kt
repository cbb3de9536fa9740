/*
 * Shows two confirmation dialogs and sets up a shared toolbar on an activity. Each dialog method
 * builds an AlertDialog from string resources, sets the title on the created dialog and shows it
 * at once. Each calls the supplied listener only when the positive button is pressed. The toolbar
 * method looks up views by id in the given activity, so that activity's layout must contain the
 * toolbar title and back button.
 */
package cat.gencat.mobi.gencatapp.presentation.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.widget.ImageButton
import android.widget.TextView
import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningItem
import cat.gencat.mobi.gencatapp.presentation.home.HomeAdapter
import cat.gencat.mobi.gencatapp.presentation.warnings.WarningsFragment
import javax.inject.Inject

class ApplicationUtils @Inject constructor() {

    /**
     * The dialog cannot be dismissed by back or an outside tap, so the user must choose.
     * Confirming passes homeItem unchanged to onDeleteCard, and cancelling only closes the dialog.
     */
    fun showAlertDialog(
        context: Context,
        message: Int,
        homeItem: Int,
        listener: HomeAdapter.HomeListener
    ) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.confirmation_message) { _, _ ->
                listener.onDeleteCard(homeItem)
            }
            .setNegativeButton(R.string.cancel_message) { di, _ ->
                di.cancel()
            }
        val alert = builder.create()
        alert.setTitle(R.string.title_message)
        alert.show()
    }

    /**
     * This dialog is cancelable, unlike the card dialog. Dismissing it by back or an outside tap,
     * like pressing the negative button, never calls onRemoveNotification.
     */
    fun showAlertDialogRemoveNotifications(
        context: Context,
        item: WarningItem,
        listener: WarningsFragment.WarningRemoveListener
    ) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(R.string.notification_delete_description)
            .setCancelable(true)
            .setPositiveButton(R.string.notification_delete_ok) { _, _ ->
                listener.onRemoveNotification(item)
            }
            .setNegativeButton(R.string.notification_delete_cancel) { di, _ ->
                di.cancel()
            }
        val alert = builder.create()
        alert.setTitle(R.string.notification_delete_title)
        alert.show()
    }

    /**
     * The title text and back-button action are always set. A null or false reduceText leaves the
     * title size as the layout defines it. A null or empty contentDescription keeps the title's
     * existing description.
     */
    fun setGencatToolbar(
        context: Activity,
        title: String,
        reduceText: Boolean? = false,
        contentDescription: String? = ""
    ) {
        context.findViewById<TextView>(R.id.toolbar_title).text = title
        context.findViewById<ImageButton>(R.id.back_button)
                .setOnClickListener {
                    context.onBackPressed()
                }
        if (reduceText != null) {
            if (reduceText) {
                val displayMetrics = context.resources.displayMetrics
                var dpi = REFERENCE_DENSITY * displayMetrics.density
                val roundedDpi = dpi.toInt()
                if (roundedDpi < XHDPI) {
                    context.findViewById<TextView>(R.id.toolbar_title).textSize = 24f
                } else {
                    context.findViewById<TextView>(R.id.toolbar_title).textSize = 24f
                }
            }
        }
        if (contentDescription != null) {
            if (contentDescription.isNotEmpty()) {
                context.findViewById<TextView>(R.id.toolbar_title).contentDescription =
                        contentDescription
            }
        }
    }

}
