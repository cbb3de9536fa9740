/*
 * Writes a ConfigurationData through ConfigurationRepo and then calls saveLocalData of the base
 * class with Unit.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.configuration

import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationData
import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationRepo
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageSaveInteractor
import javax.inject.Inject

/**
 * Interactor to save the configuration of the app
 */
class SaveConfigurationInteractor @Inject constructor(
        var configurationRepo: ConfigurationRepo)
    : GeneralStorageSaveInteractor<ConfigurationData>() {

    override fun doAction(configurationData: ConfigurationData) {
        configurationRepo.saveConfiguration(configurationData)
        // Reached only after saveConfiguration returns; if the repository write throws,
        // saveLocalData is not called.
        saveLocalData(Unit)
    }
}
