/*
 * Loads location records from a raw resource of semicolon-separated text, one record per line. The
 * private reader copies the whole resource into a string, and the public method splits it into
 * lines and fields, tagging each LocationItem with the caller's locationType.
 */
package cat.gencat.mobi.gencatapp.presentation.utils

import android.content.Context
import android.util.Log
import cat.gencat.mobi.gencatapp.domain.business.configuration.LocationItem
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject

class CSVUtils @Inject constructor(var context: Context) {

    /**
     * Every line must have at least four fields or the indexing throws, and fields after the
     * fourth are ignored. All values stay strings, so "A;B;41.3;2.1" gives latitude "41.3".
     */
    fun getLocationsFromCSV(fileResourceId: Int, locationType: Int): List<LocationItem> {
        val locations = mutableListOf<LocationItem>()
        val csv = readTextFromFile(fileResourceId)
        val textList = csv.split("\n")
        textList.forEach {
            val name = it.split(";")[0]
            val address = it.split(";")[1]
            val latitude = it.split(";")[2]
            val longitude = it.split(";")[3]
            locations.add(LocationItem(name, address, latitude, longitude, locationType))
        }
        return locations
    }

    /**
     * On IOException only a warning is logged, and the bytes read so far are returned.
     */
    private fun readTextFromFile(fileResourceId: Int): String {
        val inputStream: InputStream = context.resources.openRawResource(fileResourceId)
        val outputStream = ByteArrayOutputStream()

        try {
            var i = inputStream.read()
            while (i != -1) {
                outputStream.write(i)
                i = inputStream.read()
            }
            inputStream.close()
        } catch (ioException: IOException) {
            Log.w("", "")
        }

        return outputStream.toString()
    }
}
