package cat.gencat.mobi.gencatapp.presentation.extension

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageGetInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.locations.GetAddressInteractor
import java.util.Locale

/**
 * Builds a Location with an empty provider name, holding only the given coordinates.
 */
val locationFromLatLng: (Double, Double) -> Location = { lat, lng ->
    Location("").apply {
        latitude = lat
        longitude = lng
    }
}

/**
 * The address is returned through onLoad, which receives null when the interactor finds no
 * address.
 */
fun Location.obtainGeocoder(context: Context, onLoad: (Address?) -> Unit) {
    GetAddressInteractor(context).apply {
        setCoordinates(latitude, longitude)
    }.doAction(object : GeneralStorageGetInteractor.LoadDataListener<Address?> {
        override fun onLoadData(result: Address?) {
            onLoad(result)
        }
    })
}

/**
 * Blocking lookup that uses the device locale and asks for at most one result. Returns null when
 * there is no match or when the geocoder throws (an I/O failure or a bad argument).
 */
fun Location.getGeocoder(context: Context): Address? {
    val geocoder = Geocoder(context, Locale.getDefault())

    return try {
        geocoder.getFromLocation(latitude, longitude, 1)?.firstOrNull()
    } catch (e: Exception) {
        null
    }
}
