/*
 * Reads the stored legal-advice completion value from the repository and hands it to the listener
 * through the base class's local-data helper.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.legal

import cat.gencat.mobi.gencatapp.domain.business.legal.LegalAdviceRepo
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageGetInteractor
import javax.inject.Inject

class GetLegalAdviceCompletedInteractor @Inject constructor(private val legalAdviceRepo: LegalAdviceRepo): GeneralStorageGetInteractor<String>() {
    override fun doAction(listener: LoadDataListener<String>) {
        getLocalData(legalAdviceRepo.getLegalCompleted(), listener)
    }
}
