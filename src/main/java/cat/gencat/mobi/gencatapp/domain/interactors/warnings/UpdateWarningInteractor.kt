/*
 * Forwards an old and a new WarningItem to WarningsRepo.updateWarning, then runs the base class
 * save step with Unit.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.warnings

import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningItem
import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningsRepo
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageUpdateInteractor

import javax.inject.Inject

class UpdateWarningInteractor @Inject constructor(private val warningsRepo: WarningsRepo) : GeneralStorageUpdateInteractor<WarningItem>() {

    override fun doAction(inModel: WarningItem, outModel: WarningItem) {
        // inModel and outModel are passed unchanged and in this order, so swapping them at the
        // call site changes which item is updated.
        warningsRepo.updateWarning(inModel, outModel)
        saveLocalData(Unit)
    }

}
