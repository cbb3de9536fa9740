/*
 * On each alarm broadcast, this receiver checks three things: a location provider is on, the saved
 * configuration has myLocation set, and background location is granted. Only then does it look up
 * the device location. Any location it gets is reverse-geocoded, and a non-null postal code is
 * handed to the push library. The context from the latest broadcast is kept in mContext, and every
 * later step reads it.
 */
package cat.gencat.mobi.gencatapp.presentation.scheduler

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.util.Log
import cat.gencat.business.pushlibrary.GencatPush
import cat.gencat.business.pushlibrary.GencatPushImpl
import cat.gencat.mobi.gencatapp.data.storage.GencatFileStorage
import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationData
import cat.gencat.mobi.gencatapp.presentation.extension.obtainGeocoder
import cat.gencat.mobi.gencatapp.presentation.location.LocationGencatManager
import cat.gencat.mobi.gencatapp.presentation.location.PermissionUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class AlarmReceiver : BroadcastReceiver(), LocationGencatManager.LocationChangeInterface {

    private var gencatFileStorage: GencatFileStorage? = null
    private var locationGencatManager: LocationGencatManager? = null
    private var mContext: Context? = null
    private val notificationUtils = NotificationUtils()
    private val permissionUtils = PermissionUtils()
    private val gencatPush: GencatPush = GencatPushImpl()

    /**
     * Returns true when either GPS or the network provider is enabled. A null manager, or one
     * whose locationManager is null, counts as disabled. The two lambdas it calls are declared
     * below, but they are only read when it is invoked, after construction.
     */
    private val isLocationEnabled: (locationGencatManager: LocationGencatManager?) -> Boolean =
        { locationGencatManager -> isLocationEnabledGps(locationGencatManager) || isLocationEnabledNetwork(locationGencatManager) }

    private val isLocationEnabledNetwork: (locationGencatManager: LocationGencatManager?) -> Boolean =
        { locationGencatManager ->
            locationGencatManager?.locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                ?: false
        }

    private val isLocationEnabledGps: (locationGencatManager: LocationGencatManager?) -> Boolean =
        { locationGencatManager ->
            locationGencatManager?.locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ?: false
        }


    override fun onReceive(context: Context?, intent: Intent?) {

        mContext = context

        if (locationGencatManager == null) {
            locationGencatManager = LocationGencatManager(PermissionUtils())
        }

        locationGencatManager?.locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        if (isLocationEnabled(locationGencatManager)) {
            // A missing or empty configuration file gives ConfigurationData.newInstance(), so that
            // default's myLocation decides.
            if (isActiveOption(getConfiguration(getGencatFileStorage(mContext)))) {
                if (mContext?.let {
                    permissionUtils.isLocationBackgroundActive(it)
                } == true) {
                    loadLocation()
                }
            }
        }

    }

    /**
     * Shows a notification, starts the location request, and then removes the notification once
     * these calls return.
     */
    private fun loadLocation() {

        mContext?.let {
            notificationUtils.processStartNotification(it)
        }

        if (locationGencatManager == null) {
            locationGencatManager = LocationGencatManager(PermissionUtils())
        }

        // This receiver is passed as the listener, so results arrive through onLocationChange.
        locationGencatManager?.obtainCurrentLocationWithContext(mContext!!, this)

        val lastKnownLocation = locationGencatManager?.getLastKnownLocation(mContext!!)

        // A cached location, if there is one, is processed at once, without waiting for the
        // request above.
        if (lastKnownLocation != null) {
            onLocationChange(lastKnownLocation)
        }

        mContext?.let {
            notificationUtils.processDeleteNotification(it)
        }
    }

    /**
     * The postal code is stored only when both the geocoder result and its postalCode are
     * non-null. Otherwise the previous value on gencatPush stays.
     */
    override fun onLocationChange(location: Location) {

        Log.d("AlarmLocation", location.latitude.toString())

        mContext?.let {
                location.obtainGeocoder(it) { addresses ->
                if (addresses != null) {
                    if (addresses.postalCode != null) {
                        gencatPush.postalCode = addresses.postalCode
                    }
                }
            }
        }

        if (locationGencatManager == null) {
            locationGencatManager = LocationGencatManager(PermissionUtils())
        }

        locationGencatManager?.stopReceivingLocation()
    }

    /**
     * The storage is created once from the first context seen and then reused. The context must
     * not be null on that first call.
     */
    private fun getGencatFileStorage(context: Context?): GencatFileStorage {
        if (gencatFileStorage == null) {
            this.gencatFileStorage = GencatFileStorage(context!!)
        }
        return this.gencatFileStorage!!
    }

    private fun isActiveOption(configuration: ConfigurationData): Boolean {
        return configuration.myLocation
    }

    /**
     * Parses the JSON text of the file named CONFIGURATION_FILE with Gson.
     */
    private fun getConfiguration(gencatFileStorage: GencatFileStorage): ConfigurationData {
        val json = gencatFileStorage.getStringFromFile("CONFIGURATION_FILE")
        val listType: Type = object : TypeToken<ConfigurationData>() {}.type
        return if (json.isNullOrEmpty()) {
            ConfigurationData.newInstance()
        } else {
            Gson().fromJson(json, listType)
        }
    }
}
