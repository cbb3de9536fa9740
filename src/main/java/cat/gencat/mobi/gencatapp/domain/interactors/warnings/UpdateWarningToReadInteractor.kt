/*
 * Hands one warning to WarningsRepo.updateWarningToRead, then calls saveLocalData with Unit, the
 * same shape as the remove and update interactors.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.warnings

import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningItem
import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningsRepo
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageSaveInteractor

import javax.inject.Inject

class UpdateWarningToReadInteractor @Inject constructor(private val warningsRepo: WarningsRepo) : GeneralStorageSaveInteractor<WarningItem>() {

    override fun doAction(item: WarningItem) {
        warningsRepo.updateWarningToRead(item)
        // Skipped if updateWarningToRead throws.
        saveLocalData(Unit)
    }

}
