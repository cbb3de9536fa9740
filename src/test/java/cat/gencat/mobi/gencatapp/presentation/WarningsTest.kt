/*
 * Robolectric tests that drive the warnings feature through the running app. Warnings enter either
 * as pushes delivered through the push SDK or saved straight into the file-backed repository. Each
 * test then builds MainActivity, opens the warnings tab and checks the visible rows, the badge,
 * posted or cancelled notifications, started intents and tracker hits. Because list loading,
 * saving and image loading finish later, checks poll with waitFor, which repeats its block until
 * it returns non-null.
 */
package cat.gencat.mobi.gencatapp.presentation

import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cat.gencat.mobi.gencatapp.BackendStandIn
import cat.gencat.mobi.gencatapp.BaseApplication
import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.data.repository.WarningsRepoImpl
import cat.gencat.mobi.gencatapp.data.storage.GencatFileStorage
import cat.gencat.mobi.gencatapp.data.storage.GencatSharedPreferences
import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningItem
import cat.gencat.mobi.gencatapp.presentation.extension.getNotificationsWithUrlCount
import cat.gencat.mobi.gencatapp.presentation.main.MainActivity
import cat.gencat.mobi.gencatapp.presentation.splash.SplashActivity
import cat.gencat.mobi.gencatapp.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class WarningsTest {

    /**
     * These are getters, so each use fetches the current test application rather than holding one
     * across tests.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    /**
     * A new repository is built on each access over the same file storage, so every read sees what
     * the app last wrote.
     */
    private val repo get() = WarningsRepoImpl(GencatFileStorage(app))
    /**
     * The shadow records posted notifications, and getNotification returns null for an id that has
     * been cancelled, which the deletion checks rely on.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val image get() = BackendStandIn.url + "img/promocio1.png"

    @Before
    fun start() {
        // Runs before every test so that activities, pushes and image URLs are set up before
        // anything is built.
        BackendStandIn.use()
        FirebaseApp.initializeApp(app)
    }

    /** A push as the push server sends it (the phone stand-in's `push` command). */
    private fun push(title: String, text: String, url: String, image: String? = null): Int {
        // Keeps two pushes sent back to back at least 2 ms apart.
        Thread.sleep(2)
        // deliverPush returns the id of the posted notification, which the tests use to look it up
        // or check it was cancelled.
        return UAirship.shared().pushManager.deliverPush(PushMessage(Bundle().apply {
            putString(PushMessage.EXTRA_TITLE, title)
            putString(PushMessage.EXTRA_ALERT, text)
            putString("url", url)
            // With an image, the push carries a big-picture style as JSON; without one, no style
            // extra is set.
            image?.let { putString(PushMessage.EXTRA_STYLE, """{"type":"big_picture","big_picture":"$it"}""") }
        }))
    }

    private fun warning(title: String, date: Long, url: String? = "https://example.org/$date", image: String? = null, read: Boolean = false) =
        repo.saveWarning(WarningItem(WarningItem.ID_WARNING, title, "Text $title", date, url, image, null).also { it.read = read })

    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Each call builds a fresh MainActivity, so calling it again reloads the list from storage.
     */
    private fun warningsTab(count: Int): List<View> {
        val main = main()
        main.findViewById<View>(R.id.tabs_warnings).performClick()
        return rows(main, count)
    }

    /**
     * Yields null until the list exists, is shown and has exactly count laid-out children; only
     * laid-out rows are counted, so every row must fit on screen.
     */
    private fun rows(main: MainActivity, count: Int): List<View> = waitFor {
        val list = main.findViewById<RecyclerView?>(R.id.fragmentWarningsRV) ?: return@waitFor null
        (0 until list.childCount).map { list.getChildAt(it) }.takeIf { it.size == count && list.isShown }
    }

    private fun title(row: View) = row.findViewById<TextView>(R.id.notification_title).text.toString()

    /**
     * Null when the badge view is missing or hidden, so assertNull means no badge is visible.
     */
    private fun badge(main: MainActivity): String? = main.findViewById<TextView>(R.id.badge_text_view)?.takeIf { it.isShown }?.text?.toString()

    private fun menu(row: View, item: Int) {
        row.findViewById<View>(R.id.menu_options_iv).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Calls the popup's item listener directly instead of tapping a menu entry.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
    }

    private fun confirm() = ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    @Test
    fun pushPostsANotificationStoresAWarningRefreshesHomeAndIsTracked() {
        val main = main()
        val id = push("Tall de carretera", "La C-16 està tallada", "https://example.org/avis", image)

        val posted = notifications.getNotification(id)
        assertEquals("avisos", posted.channelId)
        assertEquals(R.drawable.ic_notification, posted.smallIcon.resId)
        val stored = repo.getWarnings().single()
        // The stored warning keeps the notification id, which ties it to the posted notification
        // for later cancelling.
        assertEquals(listOf(1, "Tall de carretera", "La C-16 està tallada", "https://example.org/avis", image, false, id),
            listOf(stored.id, stored.title, stored.text, stored.url, stored.image, stored.read, stored.notificationId))
        // The date is taken from the time of receipt, so it must fall within the last minute.
        assertTrue(System.currentTimeMillis() - stored.date!! < 60_000)
        // One unread warning with a link gives a badge of 1.
        assertEquals("1", waitFor { badge(main)?.takeIf { it == "1" } })
        waitFor { main.findViewById<RecyclerView>(R.id.homeNoticesRV).takeIf { it.childCount == 1 } }
        assertTrue(app.tracker.hits.any { it["action"] == "recepcio_notificacio" && it["name"] == "Tall de carretera" })
    }

    @Test
    fun openingTheNotificationBringsTheAppToTheWarningsTab() {
        // Marks terms and onboarding done before the splash screen runs.
        GencatSharedPreferences(app).apply { saveTermsDone(System.currentTimeMillis().toString()); saveOnboardingDone(System.currentTimeMillis().toString()) }
        val id = push("Avís", "Obre'm", "https://example.org/avis")

        // Sending the notification's intent starts the launch activity, and the notification is no
        // longer posted afterwards.
        notifications.getNotification(id).contentIntent.send()
        val launch = waitFor { shadowOf(app).nextStartedActivity }
        assertNull(notifications.getNotification(id))
        // The splash screen, given the launch intent, starts the next activity, whose intent makes
        // MainActivity select the warnings tab.
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        val next = waitFor { shadowOf(app).nextStartedActivity }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()

        assertEquals(R.id.tabs_warnings, main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId)
        assertEquals(listOf("Avís"), rows(main, 1).map { title(it) })
    }

    /**
     * A tall screen lets all three rows lay out at once.
     */
    @Config(qualifiers = "h1000dp")
    @Test
    fun warningsAreListedNewestFirstWithPhotoRowsNewTagsAndTheBadge() {
        warning("Antic", 1000L, image = image)
        warning("Sense enllaç", 3000L, url = null)
        warning("Llegit", 2000L, read = true)

        val rows = warningsTab(3)

        // Sorted by date, newest first: 3000, then 2000, then 1000.
        assertEquals(listOf("Sense enllaç", "Llegit", "Antic"), rows.map { title(it) })
        // Only the warning with an image uses the row layout that has an image view.
        assertEquals(listOf(false, false, true), rows.map { it.findViewById<View>(R.id.notification_image) != null })
        assertTrue(rows[2].findViewById<View>(R.id.notification_image).isShown)
        // Only Antic is unread and has a link. Sense enllaç is unread but has no link, and Llegit
        // is already read.
        assertEquals(listOf(false, false, true), rows.map { it.findViewById<View>(R.id.notification_new).isShown })
        assertEquals("1", badge(rows[0].context as MainActivity))
    }

    @Test
    fun openingAWarningLinkOpensItOutsideAndKeepsItRead() {
        warning("Primer", 1000L)
        warning("Segon", 2000L)
        val rows = warningsTab(2)

        // Row 0 is Segon, the newer one. Tapping the row and tapping the link area both open the
        // link.
        rows[0].performClick()
        rows[1].findViewById<View>(R.id.notification_link_layout).performClick()

        // Drains every started activity until none are left.
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertEquals(listOf(Intent.ACTION_VIEW, Intent.ACTION_VIEW), opened.map { it.action })
        // Compared as a set, so the order of the two launches is not checked.
        assertEquals(setOf("https://example.org/2000", "https://example.org/1000"), opened.map { it.dataString }.toSet())
        waitFor { repo.getWarnings().takeIf { list -> list.all { it.read } } }
        assertTrue(warningsTab(2).none { it.findViewById<View>(R.id.notification_new).isShown })
    }

    @Test
    fun deletingFromTheMenuOrBySwipingAsksThenRemovesTheWarningAndItsNotification() {
        val main = main()
        val first = push("Primer", "Text", "https://example.org/1")
        val second = push("Segon", "Text", "https://example.org/2")
        main.findViewById<View>(R.id.tabs_warnings).performClick()

        // Row 0 is Segon, the newer push, so Primer remains and Segon's notification is cancelled.
        menu(rows(main, 2)[0], R.id.delete_notification)
        confirm()
        assertEquals(listOf("Primer"), waitFor { repo.getWarnings().takeIf { it.size == 1 } }.map { it.title })
        assertNull(notifications.getNotification(second))

        val row = rows(main, 1)[0]
        val y = row.height / 2f
        val time = SystemClock.uptimeMillis()
        // A leftward swipe from 90% to 10% of the row width, with events 20 ms apart over 60 ms,
        // which exposes the delete area.
        listOf(MotionEvent.ACTION_DOWN to 0.9f, MotionEvent.ACTION_MOVE to 0.6f, MotionEvent.ACTION_MOVE to 0.3f, MotionEvent.ACTION_UP to 0.1f)
            .forEachIndexed { i, (action, x) -> row.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, action, row.width * x, y, 0)) }
        row.findViewById<View>(R.id.delete_layout).performClick()
        confirm()
        waitFor { repo.getWarnings().takeIf { it.isEmpty() } }
        assertNull(notifications.getNotification(first))
        // Once the last warning is gone, the empty-state view shows and the badge hides.
        waitFor { main.findViewById<View>(R.id.notifications_none_container).takeIf { it.isShown } }
        assertNull(badge(main))
    }

    @Test
    fun sharingSendsTheTextOrTheImageAndTextAndIsTracked() {
        warning("Amb foto", 1000L, image = image)
        warning("Només text", 2000L)
        val rows = warningsTab(2)

        menu(rows[0], R.id.share_notification)
        // The started activity is a chooser, and the shared intent sits inside it as EXTRA_INTENT.
        val text = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", text.type)
        // The shared text is the title, a space and a newline, then the text, a blank line, the
        // link and another blank line.
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Només text \nText Només text\n\nhttps://example.org/2000\n\n"))

        menu(rows[1], R.id.share_notification)
        // Sharing an image waits because the picture must load before the chooser starts.
        val picture = waitFor { shadowOf(app).nextStartedActivity }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", picture.type)
        assertTrue(picture.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Amb foto \n"))
        // The picture is passed as a content URI from the app's file provider.
        assertEquals("cat.gencat.mobi.fileprovider", picture.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
        assertEquals(2, app.tracker.hits.count { it["category"] == "compartir_notificacio" })

        // An image that fails to load leaves the text to share.
        GencatFileStorage(app).saveStringToFile("[]", GencatFileStorage.WARNINGS_FILE)
        warning("Foto perduda", 3000L, image = BackendStandIn.url + "img/no-existeix.png")
        menu(warningsTab(1)[0], R.id.share_notification)
        val lost = waitFor { shadowOf(app).nextStartedActivity }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(lost.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Foto perduda \nText Foto perduda"))
    }

    @Test
    fun badgeCountsOnlyUnreadWarningsWithALink() {
        // a counts because it is unread with a link. b is read, c has a null link and d has an
        // empty one, so the count is 1.
        val warnings = listOf(
            WarningItem(1, "a", null, 1L, "https://example.org", null, null),
            WarningItem(1, "b", null, 2L, "https://example.org", null, null).also { it.read = true },
            WarningItem(1, "c", null, 3L, null, null, null),
            WarningItem(1, "d", null, 4L, "", null, null)
        )
        assertEquals(1, warnings.getNotificationsWithUrlCount())
    }

    @Test
    fun aWarningWithoutADateIsCopiedWithItsReadFlag() {
        // The two-argument constructor leaves the date null. The read flag, set outside the
        // constructor, must survive the copy.
        val copy = WarningItem(WarningItem.ID_WARNING, "Sense data").also { it.read = true }.copy()
        assertNull(copy.date)
        assertTrue(copy.read)
    }
}
