package cat.gencat.mobi.gencatapp.presentation.general

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import cat.gencat.mobi.gencatapp.R

/**
 * Explains why the location is needed before the system permission request is made; onAccept runs
 * only when the user accepts.
 */
class LocationDialogFragment : DialogFragment() {

    /**
     * Not kept across recreation: a dialog rebuilt by the system closes without running it.
     */
    private var onAccept: (() -> Unit)? = null

    /**
     * The positive button runs the callback, and AlertDialog then closes the dialog by itself;
     * cancel only closes it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.location_dialog_title)
            .setMessage(R.string.location_dialog_text)
            .setPositiveButton(R.string.location_dialog_accept) { _, _ -> onAccept?.invoke() }
            .setNegativeButton(R.string.location_dialog_cancel) { dialog, _ -> dialog.dismiss() }
            .create()

    companion object {
        // This is the only place the callback is set, so a fragment built with the no-argument
        // constructor does nothing on accept.
        fun newInstance(onAccept: () -> Unit): LocationDialogFragment =
            LocationDialogFragment().apply { this.onAccept = onAccept }
    }
}
