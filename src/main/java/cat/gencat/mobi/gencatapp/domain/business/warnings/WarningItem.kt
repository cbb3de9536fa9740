package cat.gencat.mobi.gencatapp.domain.business.warnings

import android.text.format.DateFormat
import cat.gencat.mobi.gencatapp.domain.business.general.BaseItem
import java.util.Calendar

/**
 * Model to manage warning messages
 */
data class WarningItem(

        var id: Int,
        var title: String?) : BaseItem(id) {

    var text: String? = null
    var date: Long? = null
    var url: String? = null
    var image: String? = null
    var read = false
    var notificationId: Int? = null

    companion object {
        const val ID_WARNING = 1
    }

    /**
     * Fills the other fields at once; the date may be null, as the property allows.
     */
    constructor(id: Int, title: String?, text: String?, date: Long?, url: String?,  image: String?, notificationId: Int?) : this(id, title) {
        this.text = text
        this.date = date
        this.url = url
        this.image = image
        // A warning built through this constructor always starts unread; copy() restores the flag
        // afterwards.
        this.read = false
        this.title = title
        this.notificationId = notificationId
    }

    /**
     * Get the [Long] date and return a formatted [String]
     */
    fun getDateFormatted() : String {
        // Returns an empty string when no date is set, so callers never get null.
        return this.date?.let {
            getDateByTimestamp(it)
        } ?: ""
    }

    private fun getDateByTimestamp(timestampInMillis : Long) : String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestampInMillis
        // Formats in the device's default time zone with a two-digit year and a 24-hour clock,
        // then appends " h"; 25 March 2024 14:05 local time becomes "25/03/24, 14:05 h".
        return DateFormat.format("dd/MM/yy, HH:mm", calendar).toString() + " h"
    }

    /**
     * Return a copy of the current object
     */
    fun copy(): WarningItem {
        // Copies the id, title, text, date, url, image, notification id and read flag into a new
        // instance; a null date is copied as null.
        return WarningItem(this.id, this.title, this.text, this.date, this.url, this.image, this.notificationId).also { it.read = this.read }
    }
}
