package cat.gencat.mobi.gencatapp.data.storage

import android.content.Context
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.BufferedReader
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import javax.inject.Inject

/**
 * Class to save any data in a file in the app's files directory
 */
class GencatFileStorage @Inject constructor(var context: Context) {

    companion object{
         const val WARNINGS_FILE = "WARNINGS_FILE"
         const val HOME_CONFIGURATION_FILE = "HOME_FILE"
         const val HOME_CONFIGURATION_DATE_FILE = "HOME_DATE_FILE"
         const val CONFIGURATION_FILE = "CONFIGURATION_FILE"
         const val GENCAT_SERVICES_FILE = "services.json"
    }

    /**
     * Method to save a string in json format into a file name with name [nameFile]
     */
    fun saveStringToFile(jsonString: String, nameFile: String) {
        val outputPath = context.filesDir.path + "/" + nameFile
        try {
            // FileWriter replaces the whole file; use closes it even when writing throws.
            FileWriter(outputPath).use { writer ->
                writer.write(jsonString)
            }
        } catch (e: IOException) {
            Log.d("fileStorage",e.message?:"")
            FirebaseCrashlytics.getInstance().log(e.localizedMessage ?: "")
        }
    }

    /**
     * Method to get a string in [nameFile] file
     */
    fun getStringFromFile(nameFile: String): String? {
        val outputPath = context.filesDir.path + "/" + nameFile
        return try {
            // Line breaks are dropped while reading; JSON still parses, but any multi-line text
            // comes back joined.
            BufferedReader(FileReader(outputPath)).use { reader ->
                val stringBuilder = StringBuilder()
                var line: String? = reader.readLine()
                while (line != null) {
                    stringBuilder.append(line)
                    line = reader.readLine()
                }
                stringBuilder.toString()
            }
        } catch (e: IOException) {
            Log.d("fileStorage",e.message?:"")
            FirebaseCrashlytics.getInstance().log(e.localizedMessage ?: "")
            // Null stands for both a missing file and a read failure; callers cannot tell them
            // apart.
            null
        }
    }
}
