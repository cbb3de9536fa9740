/*
 * Contract for crash reporting: log lines, a user identifier, caught exceptions and typed custom
 * keys, sent singly, as a mixed map, or as a fixed set of device details read from a Context.
 */
package cat.gencat.mobi.analyticslibrary.crashlyticstracker

import android.content.Context
import android.content.pm.PackageManager

interface CrashlyticsTracker {
    fun sendCustomLog(message: String)
    fun setUser(userIdentifier: String)
    fun recordException(throwable: Throwable)
    fun sendCustomKey(key: String, value: String)
    fun sendCustomKey(key: String, value: Int)
    fun sendCustomKey(key: String, value: Double)
    fun sendCustomKey(key: String, value: Float)
    fun sendCustomKey(key: String, value: Long)
    fun sendCustomKey(key: String, value: Boolean)
    fun sendCustomKeys(customKeys: Map<String, Any>)

    /**
     * Callers must handle this, because the package lookup behind the install source can fail.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun sendDefaultCustomKeys(context: Context)
}
