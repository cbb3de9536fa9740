/*
 * Saves and reads the legal-terms completion value as a string through GencatSharedPreferences,
 * passing it unchanged in both directions.
 */
package cat.gencat.mobi.gencatapp.data.repository

import cat.gencat.mobi.gencatapp.data.storage.GencatSharedPreferences
import cat.gencat.mobi.gencatapp.domain.business.legal.LegalAdviceRepo
import javax.inject.Inject

class LegalAdviceRepoImpl @Inject constructor(private val sharedPreferences: GencatSharedPreferences) : LegalAdviceRepo {
    override fun saveLegalCompleted(completed: String) {
        sharedPreferences.saveTermsDone(completed)
    }

    override fun getLegalCompleted(): String {
        return sharedPreferences.getTermsDone()
    }

}
