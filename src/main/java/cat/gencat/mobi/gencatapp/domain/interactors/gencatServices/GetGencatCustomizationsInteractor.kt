/*
 * Reads the stored list of customizations from the repository and gives it to getLocalData.
 * getLocalData calls the listener with that list on the main dispatcher.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.gencatServices

import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatCustomization
import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatServicesRepository
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageGetInteractor
import javax.inject.Inject

class GetGencatCustomizationsInteractor @Inject constructor(private val gencatServicesRepo: GencatServicesRepository) :
    GeneralStorageGetInteractor<List<GencatCustomization>>() {

    /**
     * The repository is read on the calling thread before getLocalData starts its coroutine, so
     * only the listener callback is deferred.
     */
    override fun doAction(listener: LoadDataListener<List<GencatCustomization>>) {
        getLocalData(gencatServicesRepo.getGencatCustomizations(), listener)
    }

}
