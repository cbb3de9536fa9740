/*
 * Reads the app's ConfigurationData from the injected ConfigurationRepo and hands it, together
 * with the caller's listener, to getLocalData of the base class.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.configuration

import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationData
import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationRepo
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageGetInteractor
import javax.inject.Inject

/**
 * Interactor to retrieve the configuration of the app
 */
class GetConfigurationInteractor @Inject constructor(
        var configurationRepo: ConfigurationRepo)
    : GeneralStorageGetInteractor<ConfigurationData>() {

    override fun doAction(listener: LoadDataListener<ConfigurationData>) {
        // The repository call is an argument, so it runs before getLocalData is entered; if it
        // throws, getLocalData is never reached.
        getLocalData(configurationRepo.getConfiguration(), listener)
    }
}
