/*
 * Stand-in for the parts of the device that every context of the app shares: its network reaches
 * the internet, every Geocoder answers with the address the device was given last (the phone's
 * `location` command, or a test), and each activity reaches the device's one location and alarm
 * service (Robolectric otherwise gives every context made by createConfigurationContext its own).
 */
package phone

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.location.Address
import android.location.Geocoder
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowNetworkCapabilities

object Device {

    fun start(app: Application) {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
                var context: Context = activity
                while (context is ContextWrapper) context = context.baseContext
                listOf(Context.LOCATION_SERVICE, Context.ALARM_SERVICE).forEach {
                    Shadow.extract<ShadowContextImpl>(context).setSystemService(it, app.getSystemService(it))
                }
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}

@Implements(Geocoder::class)
class DeviceGeocoder {

    /**
     * Latitude and longitude are ignored: every lookup gets the addresses given last, unlike a
     * real Geocoder.
     */
    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        addresses.take(maxResults)

    companion object {
        @JvmStatic
        var addresses: List<Address> = emptyList()

        @Resetter
        @JvmStatic
        fun reset() {
            addresses = emptyList()
        }
    }
}
