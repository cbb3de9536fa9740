/*
 * Deletes one warning through WarningsRepo, then calls the base class save step with Unit, since
 * the removal yields no value to pass on.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.warnings

import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningItem
import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningsRepo
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageSaveInteractor

import javax.inject.Inject

class RemoveWarningInteractor @Inject constructor(private val warningsRepo: WarningsRepo) : GeneralStorageSaveInteractor<WarningItem>() {

    override fun doAction(model: WarningItem) {
        warningsRepo.removeWarning(model)
        // Runs only after removeWarning returns, so an exception there skips it.
        saveLocalData(Unit)
    }

}
