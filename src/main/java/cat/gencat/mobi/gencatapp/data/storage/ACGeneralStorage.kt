package cat.gencat.mobi.gencatapp.data.storage

import android.content.Context
import android.content.SharedPreferences

/**
 * Base of the app's key-value storages: the application's private shared preferences file.
 */
abstract class ACGeneralStorage(context: Context) {
    /**
     * The file is named after the package, so every subclass reads and writes the same preferences
     * file.
     */
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
}
