/*
 * Reads the overview value from OverviewRepo as a nullable Boolean and passes it with the listener
 * to the inherited getLocalData, querying the repo on every call.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.overview

import cat.gencat.mobi.gencatapp.domain.business.overview.OverviewRepo
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageGetInteractor
import javax.inject.Inject

class GetOverviewInteractor @Inject constructor(private var overviewRepo: OverviewRepo): GeneralStorageGetInteractor<Boolean?>() {

    override fun doAction(listener: LoadDataListener<Boolean?>) {
        getLocalData(overviewRepo.getOverview(), listener)
    }
}
