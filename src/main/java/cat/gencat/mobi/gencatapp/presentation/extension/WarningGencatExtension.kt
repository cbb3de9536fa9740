/*
 * Helpers over nullable warning lists that sort, filter, count or map warnings to promotion
 * entries. A null list yields an empty list or zero.
 */
package cat.gencat.mobi.gencatapp.presentation.extension

import cat.gencat.mobi.gencatapp.domain.business.promotions.PromotionPushGencat
import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningItem
import java.util.Calendar
import java.util.Date

fun List<WarningItem>?.getLastThreeWarnings(): List<WarningItem> {
    return this?.asSequence()?.sortedByDescending { it.date }?.take(3)?.toMutableList()
        ?: mutableListOf()
}

fun List<WarningItem>?.getWarningsFromLastDays(days: Int, messages: Int): List<WarningItem> {
    return this?.asSequence()
        ?.sortedByDescending { it.date }
        ?.filter { warningItem -> !warningItem.read }
        ?.filter { warningItem ->
            val itemDate = Date(warningItem.date!!)
            val calendar = Calendar.getInstance()
            calendar.time = itemDate
            // Keeps an unread warning while its date plus the given days is still after now. For
            // example, days = 7 keeps warnings from the last seven days.
            calendar.add(Calendar.DATE, days)
            return@filter calendar.time.after(Date())
        }
        ?.take(messages)
        ?.toMutableList()
        ?: mutableListOf()
}

fun List<WarningItem>?.toPromotionsList(): List<PromotionPushGencat> {
    return this?.asSequence()?.map { warningItem ->
        PromotionPushGencat(
            url = warningItem.url,
            title = warningItem.title,
            content = warningItem.text,
            image = warningItem.image,
            dateTimestamp = warningItem.date
        )
    }?.toMutableList() ?: mutableListOf()
}

/**
 * Counts only ID_WARNING items that are unread and carry a non-empty url.
 */
fun List<WarningItem>?.getNotificationsWithUrlCount(): Int {
    return this?.asSequence()
        ?.filter { it.id == WarningItem.ID_WARNING }
        ?.count { !it.url.isNullOrEmpty() && !it.read }
        ?: 0
}
