/*
 * Sets the language property of the injected GencatPush to the given Locale, then calls
 * saveLocalData of the base class with Unit.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.configuration

import cat.gencat.business.pushlibrary.GencatPush
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageSaveInteractor
import java.util.Locale
import javax.inject.Inject

class SetPushLanguage @Inject constructor(
        private val gencatPush: GencatPush)
    : GeneralStorageSaveInteractor<Locale>() {

    override fun doAction(language: Locale) {
        gencatPush.language = language
        saveLocalData(Unit)
    }
}
