/*
 * Looks up an address for a Location through the obtainGeocoder extension and, from the callback,
 * copies its postal code onto the injected GencatPush.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.configuration

import android.content.Context
import android.location.Location
import cat.gencat.business.pushlibrary.GencatPush
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageSaveInteractor
import cat.gencat.mobi.gencatapp.presentation.extension.obtainGeocoder
import javax.inject.Inject

class SetPushLocationInteractor @Inject constructor(
        private val gencatPush: GencatPush,
        private val context: Context)
    : GeneralStorageSaveInteractor<Location>() {

    override fun doAction(location: Location) {
        location.obtainGeocoder(context = context) { address ->
            address?.postalCode?.let{
                gencatPush.postalCode = it
            }
        }
        // Called once obtainGeocoder returns, whatever the callback received, so it does not
        // depend on a postal code being found.
        saveLocalData(Unit)
    }
}
