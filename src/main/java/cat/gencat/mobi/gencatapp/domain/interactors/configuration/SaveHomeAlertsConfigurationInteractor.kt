/*
 * Saves whether home alerts are enabled through HomeAlertsRepo, then calls saveLocalData of the
 * base class with Unit.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.configuration

import cat.gencat.mobi.gencatapp.domain.business.configuration.HomeAlertsRepo
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageSaveInteractor
import javax.inject.Inject

/**
 * Interactor to save the state of the home alerts configuration
 */
class SaveHomeAlertsConfigurationInteractor @Inject constructor(
        var homeAlertsRepo: HomeAlertsRepo)
    : GeneralStorageSaveInteractor<Boolean>() {

    override fun doAction(enabled: Boolean) {
        // Both true and false are passed through unchanged; saveLocalData follows only if this
        // write returns.
        homeAlertsRepo.saveHomeAlertsConfiguration(enabled)
        saveLocalData(Unit)
    }
}
