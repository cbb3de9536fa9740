/*
 * Contract for a store of WarningItem objects: list them, save, remove, replace an old item with a
 * new one, and mark one as read.
 */
package cat.gencat.mobi.gencatapp.domain.business.warnings

interface WarningsRepo {

    fun getWarnings() : List<WarningItem>

    fun saveWarning(warningItem: WarningItem)

    fun removeWarning(warningItem : WarningItem)

    fun updateWarning(oldWarningItem : WarningItem, warningItem : WarningItem)

    fun updateWarningToRead(warningItem: WarningItem)

}
