/*
 * Merges the locations read from two bundled CSV resources, comarques first and then
 * municipalities, into one list and delivers it to the listener in a single call.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.locations

import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.domain.business.configuration.LocationItem
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageGetInteractor
import cat.gencat.mobi.gencatapp.presentation.utils.CSVUtils
import javax.inject.Inject

class GetLocationsInteractor @Inject constructor(private var csvUtils: CSVUtils) : GeneralStorageGetInteractor<List<LocationItem>>() {
    override fun doAction(listener: LoadDataListener<List<LocationItem>>) {
        // A new list on each call, so repeated doAction calls never accumulate items.
        val locationsList = ArrayList<LocationItem>()
        // The second argument is the location type given to every item of that file.
        val comarques = csvUtils.getLocationsFromCSV(R.raw.comarques_csv, LocationItem.TYPE_COMARCA)
        val municipalities = csvUtils.getLocationsFromCSV(R.raw.municipis_csv, LocationItem.TYPE_MUNICIPALITY)

        locationsList.addAll(comarques)
        locationsList.addAll(municipalities)

        // Delivered on the calling thread once both files have been read.
        listener.onLoadData(locationsList)
    }
}
