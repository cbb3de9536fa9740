package cat.gencat.mobi.gencatapp.presentation.utils

import android.content.Context
import kotlin.io.use

/**
 * Clase de utilidad para campos recogidos ficheros Json.
 */

class JsonUtils {
    companion object {

        /**
         * Metodo para recoger informaicon desde un fichero Json.
         */
        fun getJsonFromAssets(context:Context, filePath:String):String?{
            var json = ""
            // use closes the reader even if readText throws; a missing asset throws IOException
            // rather than returning null.
            context.assets.open(filePath).bufferedReader().use {  bf->
                json = bf.readText()
            }
            return json
        }
    }
}
