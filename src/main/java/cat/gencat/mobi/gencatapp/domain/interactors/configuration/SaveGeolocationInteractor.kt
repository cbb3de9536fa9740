/*
 * Stores a MyGeoLocation in GencatSharedPreferences through saveGeolocationToPush, then calls
 * saveLocalData of the base class with Unit.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.configuration

import cat.gencat.mobi.gencatapp.data.storage.GencatSharedPreferences
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageSaveInteractor
import cat.gencat.mobi.gencatapp.presentation.location.MyGeoLocation
import javax.inject.Inject

/**
 * Interactor to save the geolocation info used for push.
 */
class SaveGeolocationInteractor @Inject constructor(
        var sharedPreferences: GencatSharedPreferences)
    : GeneralStorageSaveInteractor<MyGeoLocation>() {

    override fun doAction(myGeolocation: MyGeoLocation) {
        sharedPreferences.saveGeolocationToPush(myGeolocation)
        // Runs only once the preference write has returned without throwing, so the two steps keep
        // this order.
        saveLocalData(Unit)
    }
}
