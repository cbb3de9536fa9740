/*
 * Requests location fixes from the network provider and hands each one to a callback supplied by
 * the caller. When location is not active, the Activity-based variant shows an informational
 * dialog whose confirm action asks permissionUtils for permission; the Context-based variant does
 * nothing. Both lateinit properties are filled by these calls, so an obtain or last-known call
 * must come before stopReceivingLocation. Permission results are passed back through to
 * permissionUtils.
 */
package cat.gencat.mobi.gencatapp.presentation.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import cat.gencat.mobi.gencatapp.presentation.general.LocationDialogFragment

import javax.inject.Inject

/**
 * A 100 ms minimum interval with a 0 m minimum distance asks for updates as often as the provider
 * gives them, whether or not the device moves.
 */
private const val LOCATION_REFRESH_TIME: Long = 100  // 0.1 second
private const val LOCATION_REFRESH_DISTANCE: Float = 0f

@Suppress("NAME_SHADOWING")
class LocationGencatManager @Inject constructor(private var permissionUtils: PermissionUtils) {

    lateinit var interfaceLocation: LocationChangeInterface

    lateinit var locationManager: LocationManager

    /**
     * Only location changes are forwarded; status and provider on/off events are ignored.
     */
    private val locationListener = object : LocationListener {
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
        override fun onLocationChanged(location: Location) {
            interfaceLocation.onLocationChange(location)
        }
    }

    fun showInformationalDialog(activity: Activity) {
        informationalDialog(activity) {
            permissionUtils.callDialogPermission(activity)
        }
    }

    /**
     * The activity must be an AppCompatActivity, or the cast throws ClassCastException. The action
     * runs from the dialog's callback.
     */
    private fun informationalDialog(activity: Activity, action: () -> Unit) {
        (activity as AppCompatActivity).supportFragmentManager.apply {
            LocationDialogFragment.newInstance {
                action.invoke()
            }.show(this, "LocationAcceptanceDialog")
        }
    }

    interface LocationChangeInterface {
        fun onLocationChange(location: Location)
    }

    @SuppressLint("MissingPermission")
    fun obtainCurrentLocation(activity: Activity, interfaceLocation: LocationChangeInterface) {

        // The callback is stored before updates are requested, so the listener never sees it
        // uninitialized.
        this.interfaceLocation = interfaceLocation
        locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        if(!permissionUtils.isLocationActive(activity)) {
            informationalDialog(activity) {
                permissionUtils.callDialogPermission(activity)
            }
        } else {
            locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    LOCATION_REFRESH_TIME,
                    LOCATION_REFRESH_DISTANCE,
                    locationListener
            )
        }
    }

    @SuppressLint("MissingPermission")
    fun obtainCurrentLocationWithContext(context: Context, interfaceLocation: LocationChangeInterface) {
        this.interfaceLocation = interfaceLocation
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        if(permissionUtils.isLocationActive(context)) {
            locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                LOCATION_REFRESH_TIME,
                LOCATION_REFRESH_DISTANCE,
                locationListener
            )
        }
    }

    /**
     * Gives null when location is inactive, and can also give null when the provider has no cached
     * fix.
     */
    @SuppressLint("MissingPermission")
    fun getLastKnownLocation(activity: Activity): Location? {
        locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        return if(permissionUtils.isLocationActive(activity)) {
            locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        } else null
    }

    @SuppressLint("MissingPermission")
    fun getLastKnownLocation(context: Context): Location? {
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return if(permissionUtils.isLocationActive(context)) {
            locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        } else null
    }

    /**
     * Throws if locationManager was never assigned; removing a listener that is not registered is
     * harmless.
     */
    fun stopReceivingLocation() {
        locationManager.removeUpdates(locationListener)
    }

    fun onRequestPermissionsResult(
        activity: Activity,
        requestCode: Int,
        grantResults: IntArray,
        listener: PermissionUtils.PermissionListener
    ) {
        permissionUtils.onRequestPermissionsResult(activity, requestCode, grantResults, listener)
    }
}
