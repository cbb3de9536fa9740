/*
 * Stores and reads a single boolean, saved through the isFirstTime parameter.
 */
package cat.gencat.mobi.gencatapp.domain.business.overview

interface OverviewRepo {

    fun getOverview(): Boolean
    fun saveOverview(isFirstTime: Boolean)

}
