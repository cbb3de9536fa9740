/*
 * Writes a Boolean overview value through OverviewRepo, then calls the inherited saveLocalData
 * with Unit.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.overview

import cat.gencat.mobi.gencatapp.domain.business.overview.OverviewRepo
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageSaveInteractor
import javax.inject.Inject

class SaveOverviewInteractor @Inject constructor(private var overviewRepo: OverviewRepo): GeneralStorageSaveInteractor<Boolean>() {

    override fun doAction(isFirstTime: Boolean) {
        overviewRepo.saveOverview(isFirstTime)
        // Reached only after saveOverview returns, so the repo write always precedes it.
        saveLocalData(Unit)
    }

}
