/*
 * Immutable data holder for one push notification: text fields, optional link and image, a status,
 * an optional button and an optional Bundle of extra data.
 */
package cat.gencat.business.pushlibrary.model

import android.os.Bundle
import java.util.Calendar
import java.util.Date

data class NotificationModel(
    val id: String = "",
    val title: String?,
    val subtitle: String?,
    val body: String?,
    val date: Date = Calendar.getInstance().time,
    val url: String?,
    val status: NotificationStatusEnum,
    val imageUrl: String?,
    val notificationButtonModel: NotificationButtonModel? = null,
    val additionalInfo: Bundle? = null,
    val notificationId: Int?
) {
    /**
     * Multi-line dump that leaves out additionalInfo and notificationId.
     */
    override fun toString(): String {
        return """id: $id 
            |title: $title 
            |subtitle: $subtitle 
            |body: $body 
            |date: $date 
            |url: $url 
            |status: $status 
            |imageUrl: $imageUrl 
            |notificationButtonModel: $notificationButtonModel""".trimMargin()
    }

}
