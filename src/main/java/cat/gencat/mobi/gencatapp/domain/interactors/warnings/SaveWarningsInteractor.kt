/*
 * Despite its package, stores a whole ConfigurationData through ConfigurationRepo rather than
 * WarningsRepo, then runs the base class save step with Unit.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.warnings

import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationData
import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationRepo
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageSaveInteractor

import javax.inject.Inject

class SaveWarningsInteractor @Inject constructor(var configurationRepo: ConfigurationRepo) : GeneralStorageSaveInteractor<ConfigurationData>(){

    override fun doAction(configurationData: ConfigurationData) {
        configurationRepo.saveConfiguration(configurationData)
        // Runs only after saveConfiguration returns, so a failure there skips it.
        saveLocalData(Unit)
    }

}
