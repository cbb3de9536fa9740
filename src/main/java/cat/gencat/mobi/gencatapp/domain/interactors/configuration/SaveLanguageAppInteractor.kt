/*
 * Stores a LanguageApp in GencatSharedPreferences through saveLanguage, then calls saveLocalData
 * of the base class with Unit.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.configuration

import cat.gencat.mobi.gencatapp.data.entity.general.LanguageApp
import cat.gencat.mobi.gencatapp.data.storage.GencatSharedPreferences
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageSaveInteractor
import javax.inject.Inject

class SaveLanguageAppInteractor @Inject constructor(
        var sharedPreferences: GencatSharedPreferences)
    : GeneralStorageSaveInteractor<LanguageApp>() {

    override fun doAction(model: LanguageApp) {
        sharedPreferences.saveLanguage(model)
        // Runs only once saveLanguage has returned without throwing.
        saveLocalData(Unit)
    }
}
