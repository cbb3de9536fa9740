/*
 * Contract for reading and saving the whole ConfigurationData snapshot, syncing it, and storing
 * segment id subscriptions.
 */
package cat.gencat.mobi.gencatapp.domain.business.configuration

interface ConfigurationRepo {

    fun saveConfiguration(configurationData: ConfigurationData)

    fun getConfiguration(): ConfigurationData

    fun sync()

    fun saveAccengageSubscriptions(segmentIds: List<String>)
}
