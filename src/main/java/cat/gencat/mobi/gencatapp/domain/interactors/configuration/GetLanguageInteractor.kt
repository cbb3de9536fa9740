/*
 * Reads the stored language String from GencatSharedPreferences and passes it with the listener to
 * getLocalData of the base class.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.configuration

import cat.gencat.mobi.gencatapp.data.storage.GencatSharedPreferences
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageGetInteractor
import javax.inject.Inject

class GetLanguageInteractor @Inject constructor(
        var sharedPreferences: GencatSharedPreferences)
    : GeneralStorageGetInteractor<String>() {

    override fun doAction(listener: LoadDataListener<String>) {
        // Preferences are read directly here, with no repository in between.
        getLocalData(sharedPreferences.getLanguage(), listener)
    }
}
