/*
 * Turns an eight-character year-month-day string into epoch milliseconds at local midnight.
 */
package cat.gencat.mobi.gencatapp.presentation.utils

import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationData
import java.util.Calendar
import javax.inject.Inject

class GencatDateUtils @Inject constructor(var configurationData: ConfigurationData) {

    /**
     * Characters 0-3 are the year, 4-5 the month (reduced by one for Calendar's zero-based months)
     * and 6-7 the day. A null input or any length other than eight returns null. Non-digits throw
     * NumberFormatException. Out-of-range parts such as month 13 roll over, because Calendar is
     * lenient by default.
     */
    fun getTimestampValue(modificationDate: String?): Long? {

        if (modificationDate != null && modificationDate.length in 8..8) {
            val year = modificationDate.substring(0, 4)
            val month = modificationDate.substring(4, 6)
            val day = modificationDate.substring(6, 8)

            if (year != null && month != null && day != null) {
                val calendar = getToday()
                calendar.set(Calendar.YEAR, year.toInt())
                calendar.set(Calendar.MONTH, month.toInt() - 1)
                calendar.set(Calendar.DAY_OF_MONTH, day.toInt())

                return calendar.timeInMillis
            }
        }
        return null
    }

    /**
     * Clears the time of day from the current instant, so only the date fields set by the caller
     * decide the result.
     */
    private fun getToday(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR, 0)
        // HOUR_OF_DAY goes last so that it, not HOUR with the current AM_PM, sets the hour.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar
    }
}
