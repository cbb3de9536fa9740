package cat.gencat.mobi.gencatapp.data.repository

import android.content.Context
import cat.gencat.business.pushlibrary.GencatPush
import cat.gencat.mobi.gencatapp.data.storage.GencatFileStorage
import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationData
import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationRepo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class ConfigurationRepoImpl @Inject constructor(
    var gencatFileStorage: GencatFileStorage,
    val gencatPush:GencatPush,
    var context: Context
) : ConfigurationRepo {

    /**
     * Save alerts configuration to the file system.
     * @param configurationData [ConfigurationData] to save.
     *
     */
    override fun saveConfiguration(configurationData: ConfigurationData) {
        val gson = Gson()
        val configuration = gson.toJson(configurationData)
        gencatFileStorage.saveStringToFile(configuration, GencatFileStorage.CONFIGURATION_FILE)
    }

    /**
     * Read current saved alerts configuration.
     * @return [ConfigurationData] current saved configuration.
     *
     */
    override fun getConfiguration(): ConfigurationData {
        val configuration = gencatFileStorage.getStringFromFile(GencatFileStorage.CONFIGURATION_FILE)
        val type = object : TypeToken<ConfigurationData>() {}.type
        // A missing or empty file yields a fresh default configuration instead of a parse failure.
        return if (configuration == null || configuration == "")
            ConfigurationData.newInstance()
        else
            Gson().fromJson<ConfigurationData>(configuration, type)
    }

    /**
     * Save list of segments obtained from an array of tags in to the accengage push library.
     *
     */
    override fun saveAccengageSubscriptions(segmentIds: List<String>) {
        gencatPush.subscriptions = segmentIds.toSet()
    }

    /**
     * Rebuilds the push subscription set from the saved configuration: location ids, security tags
     * and vital tags, in that order.
     */
    override fun sync(){
        //
        // Compose new list of subscriptions
        //
        val newCodeList= ArrayList<String>()
        val deletedSubscriptions= ArrayList<String>()

        val confguration=getConfiguration()
        // Duplicates across the three lists collapse when the list is turned into a set.
        confguration.alertLocationList.forEach {
            newCodeList.add(it.id)
        }
        confguration.securityTagsSelected.forEach {
            newCodeList.add(it)
        }
        confguration.fetsVitalsTagsSelected.forEach {
            newCodeList.add(it)
        }

        //
        // Get current registered subscriptions that are not in the new list
        //
        val registeredSubscriptions = gencatPush.subscriptions.filterNot {
            newCodeList.contains(it)
        }

        //
        // Look for changes
        //
        registeredSubscriptions.forEach {
            if (!newCodeList.contains(it)) {
                deletedSubscriptions.add(it)
            }
        }

        //
        // Replace registered subscriptions with the new list
        //
        gencatPush.subscriptions = newCodeList.toSet()
    }

}
