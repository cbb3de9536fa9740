/*
 * Delegates the overview flag to GencatSharedPreferences for both saving and reading, with no
 * conversion here. Any default for an unsaved flag comes from getOverview in the preferences.
 */
package cat.gencat.mobi.gencatapp.data.repository

import cat.gencat.mobi.gencatapp.data.storage.GencatSharedPreferences
import cat.gencat.mobi.gencatapp.domain.business.overview.OverviewRepo
import javax.inject.Inject

/**
 * Implementation of overview repo.
 *
 */
class OverviewRepoImpl @Inject constructor(var sharedPreferences: GencatSharedPreferences) : OverviewRepo {

    override fun saveOverview(isFirstTime: Boolean) {
        sharedPreferences.saveOverview(isFirstTime)
    }

    override fun getOverview(): Boolean {
        return sharedPreferences.getOverview()
    }
}
