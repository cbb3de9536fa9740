/*
 * Stores a services root through the repository and then calls saveLocalData with Unit. The
 * repository call itself runs on the caller's thread.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.gencatServices

import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatServiceRoot
import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatServicesRepository
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageSaveInteractor
import javax.inject.Inject

class SaveGencatServicesRootInteractor @Inject constructor(val gencatServicesRepository: GencatServicesRepository) :
    GeneralStorageSaveInteractor<GencatServiceRoot>() {


    override fun doAction(model: GencatServiceRoot) {
        gencatServicesRepository.saveGencatServicesRoot(model)

        // The save above has already finished by this point. The Unit argument is only a value, so
        // the coroutine started here evaluates Unit on the main dispatcher.
        saveLocalData(Unit)
    }


}
