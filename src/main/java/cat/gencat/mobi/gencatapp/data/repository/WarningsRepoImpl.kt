/*
 * Stores warnings as one Gson-encoded JSON array in the warnings file of GencatFileStorage. Every
 * change reads the whole list through getWarnings, edits it in memory and writes the whole array
 * back. Two items count as the same when their date fields are equal.
 */
package cat.gencat.mobi.gencatapp.data.repository

import cat.gencat.mobi.gencatapp.data.storage.GencatFileStorage
import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningItem
import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningsRepo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class WarningsRepoImpl @Inject constructor(var gencatFileStorage: GencatFileStorage) :
    WarningsRepo {

    override fun getWarnings(): MutableList<WarningItem> {
        val jsonString = gencatFileStorage.getStringFromFile(GencatFileStorage.WARNINGS_FILE)
        val type = object : TypeToken<MutableList<WarningItem>>() {}.type
        // A null read, from a missing file or an IO error, gives an empty list instead of being
        // parsed.
        return if (jsonString == null) {
            mutableListOf()
        } else {
            Gson().fromJson(jsonString, type)
        }
    }

    override fun saveWarning(warningItem: WarningItem) {
        val warnings = getWarnings()
        warnings.add(warningItem)
        val jsonString = Gson().toJson(warnings)
        gencatFileStorage.saveStringToFile(jsonString, GencatFileStorage.WARNINGS_FILE)
    }

    override fun updateWarning(oldWarningItem: WarningItem, warningItem: WarningItem) {
        // Removing first and then appending moves the updated item to the end of the stored list.
        removeWarning(oldWarningItem)
        saveWarning(warningItem)
    }

    override fun updateWarningToRead(warningItem: WarningItem) {
        val warnings = getWarnings()
        warnings.forEach {
            // Every stored item with the same date is marked, not just the first.
            if (itemsAreSame(it, warningItem)) it.read = true
        }
        val jsonString = Gson().toJson(warnings)
        gencatFileStorage.saveStringToFile(jsonString, GencatFileStorage.WARNINGS_FILE)
    }

    private fun itemsAreSame(
        itemToCompare: WarningItem,
        otherItemToCompare: WarningItem
    ): Boolean {
        return itemToCompare.date == otherItemToCompare.date
    }

    override fun removeWarning(warningItem: WarningItem) {
        // Drops all items sharing the date, so duplicates go together. If none match, the list is
        // rewritten unchanged.
        val warnings = getWarnings().filter { it.date != warningItem.date }
        val jsonString = Gson().toJson(warnings)
        gencatFileStorage.saveStringToFile(jsonString, GencatFileStorage.WARNINGS_FILE)
    }
}
