package cat.gencat.mobi.gencatapp.presentation.scheduler

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import javax.inject.Inject

/**
 * Request code kept in one place for the alarm's pending intent.
 */
private const val ALARM_REQUEST_CODE: Int = 1

/**
 * Schedules the repeating broadcast to AlarmReceiver that refreshes the postal code sent to push.
 */
class JobSchedulerUtils @Inject constructor() {

    /**
     * Inexact and hourly; the first broadcast comes one interval after the call.
     */
    fun setAlarm(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setInexactRepeating(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_HOUR,
            AlarmManager.INTERVAL_HOUR,
            getAlarmIntent(context)
        )
    }

    fun cancelAlarm(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(getAlarmIntent(context))
    }

    /**
     * The same request code and intent give back the same pending intent, so cancel finds the one
     * that was set.
     */
    private fun getAlarmIntent(context: Context): PendingIntent =
        PendingIntent.getBroadcast(
            context,
            ALARM_REQUEST_CODE,
            Intent(context, AlarmReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
}
