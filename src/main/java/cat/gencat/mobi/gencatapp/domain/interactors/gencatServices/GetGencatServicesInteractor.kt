/*
 * Reads the stored list of services from the repository and passes it to getLocalData.
 * getLocalData then delivers it to the listener on the main dispatcher.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.gencatServices

import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatService
import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatServicesRepository
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageGetInteractor
import javax.inject.Inject

class GetGencatServicesInteractor @Inject constructor(private val gencatServicesRepo: GencatServicesRepository) :
    GeneralStorageGetInteractor<List<GencatService>>() {

    /**
     * getGencatServices() is evaluated right away on the caller's thread, and the listener later
     * receives its result, even if that result is null.
     */
    override fun doAction(listener: LoadDataListener<List<GencatService>>) {
        getLocalData(gencatServicesRepo.getGencatServices(), listener)
    }


}
