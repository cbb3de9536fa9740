/*
 * Looks up an Address for coordinates given earlier, using the geocoder only when a network is
 * available. setCoordinates must be called before doAction; otherwise, or when offline, the
 * listener receives null.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.locations

import android.content.Context
import android.location.Address
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageGetInteractor
import cat.gencat.mobi.gencatapp.presentation.extension.getGeocoder
import cat.gencat.mobi.gencatapp.presentation.extension.locationFromLatLng
import cat.gencat.mobi.gencatapp.presentation.utils.NetworkUtils
import javax.inject.Inject

class GetAddressInteractor @Inject constructor(private val context: Context) : GeneralStorageGetInteractor<Address?>() {

    /**
     * Both stay null until setCoordinates runs; doAction treats either one being null as no
     * address.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null

    fun setCoordinates(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
    }

    override fun doAction(listener: LoadDataListener<Address?>) {
        // Each branch below calls onLoadData exactly once, on the calling thread, so the listener
        // always gets one answer.
        latitude?.let { latitude ->
            longitude?.let { longitude ->
                if (NetworkUtils.isNetworkAvailable(context)) {
                    listener.onLoadData(
                        locationFromLatLng(latitude, longitude).getGeocoder(
                            context
                        )
                    )
                } else {
                    listener.onLoadData(null)
                }
            } ?: run {
                listener.onLoadData(null)
            }
        } ?: run {
            listener.onLoadData(null)
        }
    }
}
