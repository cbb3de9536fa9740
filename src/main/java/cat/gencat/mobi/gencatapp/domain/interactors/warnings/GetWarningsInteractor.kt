/*
 * Reads the stored warnings through WarningsRepo and hands them, with the caller's listener, to
 * the storage-read base class via getLocalData.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.warnings

import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningItem
import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningsRepo
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageGetInteractor

import javax.inject.Inject

class GetWarningsInteractor @Inject constructor(var warningsRepo: WarningsRepo) : GeneralStorageGetInteractor<List<WarningItem>>() {

    override fun doAction(listener: LoadDataListener<List<WarningItem>>) {
        // The repository is queried anew on every doAction call.
        getLocalData(warningsRepo.getWarnings(),listener)
    }

}
