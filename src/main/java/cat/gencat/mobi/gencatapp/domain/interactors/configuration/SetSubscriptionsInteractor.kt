/*
 * Saves a list of subscription strings through ConfigurationRepo using saveAccengageSubscriptions.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.configuration

import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationRepo
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageSaveInteractor
import javax.inject.Inject

class SetSubscriptionsInteractor @Inject constructor(
    val configurationRepo: ConfigurationRepo): GeneralStorageSaveInteractor<List<String>>() {

    override fun doAction(model: List<String>) {
        // The list is passed on exactly as given, including when it is empty.
        configurationRepo.saveAccengageSubscriptions(model)
    }

}
