/*
 * Reads the stored date of the home alerts configuration from HomeAlertsRepo and passes it, with
 * the listener, to getLocalData of the base class.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.configuration

import cat.gencat.mobi.gencatapp.domain.business.configuration.HomeAlertsRepo
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageGetInteractor
import java.util.Date
import javax.inject.Inject

/**
 * Interactor to obtain the date of the home alerts configuration.
 */
class GetHomeAlertsConfigurationDateInteractor @Inject constructor(
        var homeAlertsRepo: HomeAlertsRepo)
    : GeneralStorageGetInteractor<Date?>() {

    override fun doAction(listener: LoadDataListener<Date?>) {
        // The result type is Date?, so any listener given here has to accept a null value.
        getLocalData(homeAlertsRepo.getHomeAlertsConfigurationDate(), listener)
    }
}
