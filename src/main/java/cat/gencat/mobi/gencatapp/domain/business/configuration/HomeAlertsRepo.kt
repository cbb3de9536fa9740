/*
 * Contract for storing a single home-alerts boolean together with a Date; the date getter is
 * declared nullable.
 */
package cat.gencat.mobi.gencatapp.domain.business.configuration

import java.util.Date

interface HomeAlertsRepo {
    fun saveHomeAlertsConfiguration(value: Boolean)

    fun getHomeAlertsConfiguration(): Boolean

    fun saveHomeAlertsConfigurationDate(date: Date)

    fun getHomeAlertsConfigurationDate(): Date?
}
