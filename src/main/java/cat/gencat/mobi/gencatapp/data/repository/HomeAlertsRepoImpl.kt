/*
 * Stores the home-alerts enabled flag and a date as Gson JSON in two separate storage files. Each
 * getter parses its own file and supplies a default only when the file is absent: true for the
 * flag and a date 60 days back for the date.
 */
package cat.gencat.mobi.gencatapp.data.repository

import cat.gencat.mobi.gencatapp.data.storage.GencatFileStorage
import cat.gencat.mobi.gencatapp.domain.business.configuration.HomeAlertsRepo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class HomeAlertsRepoImpl @Inject constructor(var gencatFileStorage: GencatFileStorage) : HomeAlertsRepo {

    override fun saveHomeAlertsConfiguration(enabled: Boolean) {
        val gson = Gson()
        // A Boolean serializes to the bare text true or false, which the getter parses back.
        val configuration = gson.toJson(enabled)
        gencatFileStorage.saveStringToFile(configuration, GencatFileStorage.HOME_CONFIGURATION_FILE)
    }

    override fun getHomeAlertsConfiguration(): Boolean {
        val homeFile = gencatFileStorage.getStringFromFile(GencatFileStorage.HOME_CONFIGURATION_FILE)
        val type = object : TypeToken<Boolean>() {}.type
        // Only a missing file gives the default, so alerts count as enabled until a value is first
        // saved.
        return if (homeFile == null)
            true
        else
            Gson().fromJson<Boolean>(homeFile, type)
    }

    override fun saveHomeAlertsConfigurationDate(date: Date) {
        val gson = Gson()
        // The date is written in Gson's default Date text form, which the getter reads back with a
        // default Gson.
        val configuration = gson.toJson(date)
        gencatFileStorage.saveStringToFile(configuration, GencatFileStorage.HOME_CONFIGURATION_DATE_FILE)
    }

    override fun getHomeAlertsConfigurationDate(): Date {
        val dateFile = gencatFileStorage.getStringFromFile(GencatFileStorage.HOME_CONFIGURATION_DATE_FILE)
        val type = object : TypeToken<Date>() {}.type
        // The fallback date is built on every call, even when the file exists, as now minus 60
        // days, so a call on day 61 of a year gives day 1.
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, -60)
        return if (dateFile == null)
            cal.time
        else
            Gson().fromJson<Date>(dateFile, type)
    }
}
