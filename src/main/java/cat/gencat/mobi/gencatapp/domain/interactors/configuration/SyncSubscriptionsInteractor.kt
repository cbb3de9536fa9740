/*
 * Asks ConfigurationRepo to sync, then calls saveLocalData of the base class with Unit.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.configuration

import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationRepo
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageSaveInteractor
import javax.inject.Inject

class SyncSubscriptionsInteractor @Inject constructor(
    var configurationRepo: ConfigurationRepo) : GeneralStorageSaveInteractor<List<String>>() {

    override fun doAction(model: List<String>) {
        // The incoming list is not read here; only the repository's sync is triggered.
        configurationRepo.sync()
        saveLocalData(Unit)
    }
}
