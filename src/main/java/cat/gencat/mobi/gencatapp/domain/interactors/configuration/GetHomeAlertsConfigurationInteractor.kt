/*
 * Reads whether home alerts are enabled, as a Boolean, from HomeAlertsRepo and passes that value
 * with the listener to getLocalData of the base class.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.configuration

import cat.gencat.mobi.gencatapp.domain.business.configuration.HomeAlertsRepo
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageGetInteractor
import javax.inject.Inject

/**
 * Interactor to obtain the stored home alerts configuration
 */
class GetHomeAlertsConfigurationInteractor @Inject constructor(
        var homeAlertsRepo: HomeAlertsRepo)
    : GeneralStorageGetInteractor<Boolean>() {

    override fun doAction(listener: LoadDataListener<Boolean>) {
        // SaveHomeAlertsConfigurationInteractor writes this flag through
        // saveHomeAlertsConfiguration on the same repository type.
        getLocalData(homeAlertsRepo.getHomeAlertsConfiguration(), listener)
    }
}
