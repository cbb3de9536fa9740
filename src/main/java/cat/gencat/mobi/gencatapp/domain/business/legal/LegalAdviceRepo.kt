/*
 * Stores and reads the legal-advice completion flag as a plain string.
 */
package cat.gencat.mobi.gencatapp.domain.business.legal

interface LegalAdviceRepo {
    fun saveLegalCompleted(completed: String)
    fun getLegalCompleted(): String
}
