/*
 * Downloads the services root through the repository's web-service call and passes that call to
 * callWebService, along with the success and error listeners. callWebService comes from
 * GeneralWSInteractor. The mapper leaves the result unchanged.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.gencatServices

import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatServiceRoot
import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatServicesRepository
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralWSInteractor
import javax.inject.Inject

class DownloadGencatServicesInteractor @Inject constructor(private val gencatServicesRepository: GencatServicesRepository) :
    GeneralWSInteractor<GencatServiceRoot, GencatServiceRoot>() {


    override fun doAction(
        listener: LoadDataListener<GencatServiceRoot>,
        listenerError: LoadErrorListener
    ) {
        callWebService(gencatServicesRepository.getGencatServicesRootWS(""), listener, listenerError)
    }

    /**
     * Identity mapping: the downloaded type and the delivered type are both GencatServiceRoot, so
     * the object reaches the listener exactly as received.
     */
    override fun mapper(data: GencatServiceRoot): GencatServiceRoot {
        return data
    }


}
