/*
 * Saves the date of the home alerts configuration through HomeAlertsRepo, then calls saveLocalData
 * of the base class with Unit.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.configuration

import cat.gencat.mobi.gencatapp.domain.business.configuration.HomeAlertsRepo
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageSaveInteractor
import java.util.Date
import javax.inject.Inject

/**
 * Interactor to save the date of the home alerts configuration
 */
class SaveHomeAlertsConfigurationDateInteractor @Inject constructor(
        var homeAlertsRepo: HomeAlertsRepo)
    : GeneralStorageSaveInteractor<Date>() {

    override fun doAction(date: Date) {
        homeAlertsRepo.saveHomeAlertsConfigurationDate(date)
        // Runs only after saveHomeAlertsConfigurationDate returns; an exception from the
        // repository skips this call.
        saveLocalData(Unit)
    }
}
