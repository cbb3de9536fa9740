/*
 * Writes the given string to the repository as the legal-advice completion value, then reports
 * through the base class's save helper.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.legal

import cat.gencat.mobi.gencatapp.domain.business.legal.LegalAdviceRepo
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageSaveInteractor
import javax.inject.Inject

class SaveLegalAdviceCompletedInteractor @Inject constructor(private val legalAdviceRepo: LegalAdviceRepo) : GeneralStorageSaveInteractor<String>() {
    override fun doAction(model: String) {
        legalAdviceRepo.saveLegalCompleted(model)
        // Called only after the repository write returns, passing Unit because there is no result.
        saveLocalData(Unit)
    }
}
