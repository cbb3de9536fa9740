package cat.gencat.mobi.gencatapp.presentation.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import javax.inject.Inject

/**
 * Request code of the location permission request; the notifications request uses its own code,
 * which the tag screens read back in onRequestPermissionsResult.
 */
private const val LOCATION_PERMISSION_REQUEST_CODE = 1
/**
 * It must differ from the location code, because onRequestPermissionsResult here answers only the
 * location request.
 */
private const val POST_NOTIFICATIONS_REQUEST_CODE = 2

/**
 * Checks and requests the runtime permissions for location and notifications.
 */
class PermissionUtils @Inject constructor() {

    /**
     * Either fine or coarse location counts as active.
     */
    fun isLocationActive(context: Context): Boolean =
        isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION) ||
                isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Before Android 10 foreground location also covers the background.
     */
    fun isLocationBackgroundActive(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10, background location is a permission of its own, so a foreground
            // grant does not cover it.
            isGranted(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        } else {
            isLocationActive(context)
        }

    /**
     * Shows the system dialog asking for location; the answer arrives in the activity's
     * onRequestPermissionsResult.
     */
    fun callDialogPermission(activity: Activity) {
        // Both permissions are asked for together. A user who grants only coarse location is still
        // treated as having accepted.
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            LOCATION_PERMISSION_REQUEST_CODE
        )
    }

    /**
     * Only the location request is answered; any granted location permission counts as accepted.
     */
    fun onRequestPermissionsResult(
        activity: Activity,
        requestCode: Int,
        grantResults: IntArray,
        listener: PermissionListener
    ) {
        // Any other request code, the notifications one included, is ignored and neither listener
        // method is called.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // An empty grantResults, which Android sends when the request is interrupted, counts
            // as rejected.
            if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                listener.onPermissionLocationAccepted()
            } else {
                listener.onPermissionLocationRejected()
            }
        }
    }

    /**
     * Before Android 13 notifications need no runtime permission.
     */
    fun isPostNotificationsActive(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                isGranted(context, Manifest.permission.POST_NOTIFICATIONS)

    fun requestPostNotifications(activity: Activity) {
        // On older versions nothing is requested, and no result ever comes back for this code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                POST_NOTIFICATIONS_REQUEST_CODE
            )
        }
    }

    /**
     * Wraps checkSelfPermission so that both the location and notification checks compare the
     * result the same way.
     */
    private fun isGranted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    interface PermissionListener {
        fun onPermissionLocationAccepted()
        fun onPermissionLocationRejected()
    }
}
