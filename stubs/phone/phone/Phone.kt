/*
 * Stand-in for the phone: runs the app under Robolectric the way a device does (Android creates the
 * manifest's Application, then the launcher activity) and lets a person use it from the terminal,
 * one command a line on standard input (see README). It follows every activity the app starts or
 * finishes, and holds no job logic of the app.
 */
package phone

import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage
import java.io.File
import java.time.Duration
import java.util.Locale
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [DeviceGeocoder::class])
class Phone {

    private val app get() = RuntimeEnvironment.getApplication()
    private val stack = ArrayDeque<ActivityController<out Activity>>()
    private val top: Activity? get() = stack.lastOrNull()?.get()

    @Test
    fun session() {
        Device.start(app)
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        follow()
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty() || line.startsWith("#")) continue
            println("> $line")
            val verb = line.substringBefore(' ')
            val arg = line.substringAfter(' ', "")
            try {
                when (verb) {
                    "show" -> show()
                    "tap" -> tap(arg)
                    "swipe" -> swipe(find(arg))
                    "type" -> (find(arg.substringBefore(' ')) as EditText).setText(arg.substringAfter(' '))
                    "select" -> (find(arg.substringBefore(' ')) as AdapterView<*>).setSelection(arg.substringAfter(' ').toInt())
                    "back" -> back()
                    "wait" -> wait(arg.toDouble())
                    "shot" -> shot(File(arg))
                    "push" -> push(arg.split('|'))
                    "notification" -> notification(arg)
                    "permission" -> permission(arg == "grant")
                    "location" -> location(arg.split(' '))
                    "alarm" -> alarms()
                    "quit" -> break
                    else -> println("unknown command: $verb")
                }
            } catch (e: Throwable) {
                println("error: $e")
            }
            follow()
        }
        while (stack.isNotEmpty()) stack.removeLast().pause().stop().destroy()
    }

    /** Starts an activity of the app, or notes what the app started outside itself. */
    private fun start(intent: Intent) {
        val info = intent.resolveActivityInfo(app.packageManager, 0)
        if (info == null || info.packageName != app.packageName) {
            println("started outside the app: action=${intent.action} data=${intent.dataString} type=${intent.type}" +
                " extras=${intent.extras?.let { b -> b.keySet().associateWith { b.get(it) } }}")
            return
        }
        // Of the launch flags only FLAG_ACTIVITY_CLEAR_TASK is honoured; unlike Android, flags
        // such as FLAG_ACTIVITY_SINGLE_TOP or FLAG_ACTIVITY_CLEAR_TOP never reuse or clear an
        // activity, so each start pushes a new instance.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            while (stack.isNotEmpty()) stack.removeLast().pause().stop().destroy()
        }
        stack.lastOrNull()?.pause()?.stop()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<Activity>
        stack.addLast(Robolectric.buildActivity(type, intent).setup())
        println("activity started: ${type.simpleName}")
    }

    /** Runs what is due on the main thread, then follows started and finished activities. */
    private fun follow() {
        // After 50 rounds of starts and finishes, what is left waits for the next command, where a
        // device would keep going.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(app).nextStartedActivity
            val finished = stack.firstOrNull { it.get().isFinishing }
            when {
                next != null -> start(next)
                finished != null -> {
                    val wasOnTop = finished === stack.last()
                    stack.remove(finished)
                    (if (wasOnTop) finished.pause().stop() else finished).destroy()
                    println("activity finished: ${finished.get().javaClass.simpleName}")
                    if (wasOnTop) stack.lastOrNull()?.restart()?.resume()
                }
                else -> return
            }
        }
    }

    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun roots(): List<View> = listOfNotNull(dialog()?.window?.decorView ?: top?.window?.decorView)

    private fun views(root: View): List<View> =
        if (root is ViewGroup && root.isShown) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) }
        else if (root.isShown) listOf(root) else emptyList()

    private fun idName(view: View): String? =
        if (view.id > 0) runCatching { app.resources.getResourceEntryName(view.id) }.getOrNull() else null

    private fun describe(view: View): String? {
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        val label = listOfNotNull(idName(view)?.let { "#$it" }, text?.let { "\"$it\"" },
            view.contentDescription?.let { "($it)" }, (view as? Checkable)?.let { if (it.isChecked) "[x]" else "[ ]" },
            (view as? WebView)?.url?.let { "page $it" })
        return if (label.isEmpty()) null else "${view.javaClass.simpleName} ${label.joinToString(" ")}"
    }

    private fun show() {
        println("activity: ${top?.javaClass?.simpleName ?: "(none: the app is closed)"}")
        dialog()?.let { println("dialog:") }
        roots().flatMap { views(it) }.mapNotNull { describe(it) }.forEach { println("  $it") }
        ShadowPopupMenu.getLatestPopupMenu()?.takeIf { shadowOf(it).isShowing }?.let { popup ->
            println("menu: " + (0 until popup.menu.size()).joinToString(", ") { "\"${popup.menu.getItem(it).title}\"" })
        }
        app.getSystemService(NotificationManager::class.java).activeNotifications.forEach {
            println("notification ${it.id}: ${it.notification.extras.getCharSequence("android.title")} - " +
                "${it.notification.extras.getCharSequence("android.text")} (channel ${it.notification.channelId})")
        }
    }

    private fun shows(view: View, text: String) =
        (view as? TextView)?.text?.toString()?.trim() == text || view.contentDescription?.toString() == text

    private fun find(target: String): View =
        roots().flatMap { views(it) }.let { all ->
            all.firstOrNull { idName(it) == target }
                ?: all.firstOrNull { shows(it, target) }
                ?: throw IllegalArgumentException("no visible view \"$target\"")
        }

    private fun tap(target: String) {
        ShadowPopupMenu.getLatestPopupMenu()?.takeIf { shadowOf(it).isShowing }?.let { popup ->
            (0 until popup.menu.size()).map { popup.menu.getItem(it) }.firstOrNull { it.title.toString() == target }?.let {
                popup.dismiss()
                shadowOf(popup).onMenuItemClickListener?.onMenuItemClick(it)
                return
            }
        }
        // A button showing the text wins over a plain text showing it too (an answer echoed in a chat).
        var view: View? = roots().flatMap { views(it) }.firstOrNull { it.isClickable && shows(it, target) } ?: find(target)
        // performClick runs the click listener without any touch events, unlike a finger, so views
        // that react only to touches do not respond to a tap.
        while (view != null && !view.isClickable) view = view.parent as? View
        (view ?: throw IllegalArgumentException("\"$target\" can't be tapped")).performClick()
    }

    /** Drags a finger across the view from its right to its left, as on a touch screen. */
    private fun swipe(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        // All four events are dispatched at once, without the main looper running between them,
        // unlike a finger whose moves arrive over time.
        listOf(MotionEvent.ACTION_DOWN to 0.9f, MotionEvent.ACTION_MOVE to 0.6f, MotionEvent.ACTION_MOVE to 0.3f, MotionEvent.ACTION_UP to 0.1f)
            .forEachIndexed { i, (action, x) ->
                view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20L, action, at[0] + view.width * x, at[1] + view.height / 2f, 0))
            }
    }

    private fun back() {
        // Only a dialog or the activity gets the back key; a shown popup menu stays open, whereas
        // on a device back closes it first.
        dialog()?.let { it.cancel(); return }
        val activity = top ?: return
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    /** Lets the time pass on the main looper, and in real time for network calls. */
    private fun wait(seconds: Double) {
        repeat((seconds * 20).toInt().coerceAtLeast(1)) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            follow()
        }
    }

    private fun shot(file: File) {
        // Only the top root is drawn, so with a dialog showing the picture holds the dialog alone,
        // not the activity behind it as a device screenshot would.
        val view = roots().first()
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath}")
    }

    /** Hands a push to the push SDK as its server would. */
    private fun push(parts: List<String>) {
        val bundle = Bundle().apply {
            putString(PushMessage.EXTRA_TITLE, parts[0])
            putString(PushMessage.EXTRA_ALERT, parts.getOrNull(1))
            parts.getOrNull(2)?.takeIf { it.isNotBlank() }?.let { putString("url", it) }
            parts.getOrNull(3)?.takeIf { it.isNotBlank() }?.let {
                putString(PushMessage.EXTRA_STYLE, """{"type":"big_picture","big_picture":"$it"}""")
            }
        }
        val id = UAirship.shared().pushManager.deliverPush(PushMessage(bundle))
        println(if (id == -1) "push received, no notification posted" else "notification $id posted")
    }

    /** Opens or dismisses the newest notification, as the system tray does. */
    private fun notification(action: String) {
        val manager = app.getSystemService(NotificationManager::class.java)
        val newest = manager.activeNotifications.maxByOrNull { it.postTime } ?: throw IllegalStateException("no notification")
        if (action == "open") {
            newest.notification.contentIntent.send()
        } else {
            manager.cancel(newest.id)
            newest.notification.deleteIntent.send()
        }
        if (stack.isEmpty()) shadowOf(Looper.getMainLooper()).idle()
    }

    private fun permission(grant: Boolean) {
        val activity = top ?: return
        val request = shadowOf(activity).lastRequestedPermission ?: throw IllegalStateException("no permission request")
        if (grant) shadowOf(app).grantPermissions(*request.requestedPermissions)
        else shadowOf(app).denyPermissions(*request.requestedPermissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        val answer = Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(request.requestedPermissions.size) { result })
        // The system answers through the activity's result dispatch, which also closes the request in flight.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer)
    }

    private fun location(values: List<String>) {
        val fix = Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = values[0].toDouble()
            longitude = values[1].toDouble()
            time = System.currentTimeMillis()
        }
        // Unlike a real geocoder's answer, this address holds only the coordinates and the given
        // postal code, with no street, locality or country name.
        DeviceGeocoder.addresses = listOf(Address(Locale("ca", "ES")).apply {
            latitude = fix.latitude
            longitude = fix.longitude
            postalCode = values.getOrNull(2)
        })
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix)
        shadowOf(manager).simulateLocation(fix)
    }

    /** Fires the scheduled alarms, letting the time pass until each is due. */
    private fun alarms() {
        val manager = shadowOf(app.getSystemService(android.app.AlarmManager::class.java))
        val due = manager.scheduledAlarms.toList()
        if (due.isEmpty()) println("no alarm scheduled")
        due.forEach {
            println("alarm fired")
            manager.fireAlarm(it)
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(Phone::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
