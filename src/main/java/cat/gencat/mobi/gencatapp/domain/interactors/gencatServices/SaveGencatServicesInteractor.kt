/*
 * Stores a services root by passing it straight to the repository. It never calls saveLocalData.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.gencatServices

import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatServiceRoot
import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatServicesRepository
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageSaveInteractor
import javax.inject.Inject

class SaveGencatServicesInteractor @Inject constructor(private val gencatServicesRepository: GencatServicesRepository) :
    GeneralStorageSaveInteractor<GencatServiceRoot>() {


    /**
     * The repository call runs directly on whichever thread calls doAction. Its result is not
     * returned.
     */
    override fun doAction(model: GencatServiceRoot) {
        gencatServicesRepository.saveGencatServicesRoot(model)
    }


}
