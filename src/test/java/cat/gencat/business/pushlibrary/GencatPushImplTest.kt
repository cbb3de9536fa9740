/*
 * Checks, under Robolectric with a plain Application, how GencatPushImpl turns pushes delivered
 * through the UAirship SDK into NotificationModel objects, and how it maps subscriptions to
 * channel tags. listen() registers listeners that collect every received and posted model into the
 * two lists, which each test reads back with single(). The first two tests call listen() before
 * the push is delivered.
 */
package cat.gencat.business.pushlibrary

import android.app.Application
import android.app.NotificationManager
import android.os.Bundle
import cat.gencat.business.pushlibrary.listener.GencatNotificationListener
import cat.gencat.business.pushlibrary.listener.GencatPushListener
import cat.gencat.business.pushlibrary.model.NotificationModel
import cat.gencat.business.pushlibrary.model.NotificationStatusEnum
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GencatPushImplTest {

    private val push = GencatPushImpl()
    /**
     * Filled by onPushReceived; JUnit makes a new test instance for each test, so each list holds
     * only one test's pushes.
     */
    private val received = mutableListOf<NotificationModel>()
    private val posted = mutableListOf<NotificationModel>()

    private fun listen() {
        push.setPushListener(object : GencatPushListener {
            override fun onPushReceived(notificationModel: NotificationModel) {
                received.add(notificationModel)
            }
        })
        push.setNotificationsListener(object : GencatNotificationListener {
            override fun onNotificationForegroundAction(notificationModel: NotificationModel) {}
            override fun onNotificationBackgroundAction(notificationModel: NotificationModel) {}
            override fun onNotificationOpened(notificationModel: NotificationModel) {}
            override fun onNotificationPosted(notificationModel: NotificationModel) {
                posted.add(notificationModel)
            }
            override fun onNotificationDismissed(notificationModel: NotificationModel) {}
        })
        // With this flag on, the first test expects the push to be posted as a notification and
        // read back from the NotificationManager.
        push.isUserNotificationsEnabled = true
    }

    @Test
    fun pushFromTheSdkReachesTheAppAsAMappedNotification() {
        listen()
        // The id returned by deliverPush is later matched against the posted model and used to
        // look up the system notification.
        val id = UAirship.shared().pushManager.deliverPush(PushMessage(Bundle().apply {
            putString(PushMessage.EXTRA_TITLE, "Alerta")
            putString(PushMessage.EXTRA_ALERT, "Pluges intenses")
            putString("url", "https://example.org/avis")
            // The image URL comes from this style JSON of type big_picture.
            putString(PushMessage.EXTRA_STYLE, """{"type":"big_picture","big_picture":"https://example.org/a.png"}""")
            putString("origen", "meteo")
        }))

        val model = posted.single()
        assertEquals("Alerta", model.title)
        assertEquals("Pluges intenses", model.body)
        assertEquals("https://example.org/avis", model.url)
        assertEquals("https://example.org/a.png", model.imageUrl)
        // Keys outside the SDK's own extras, such as origen, are kept in additionalInfo.
        assertEquals("meteo", model.additionalInfo!!.getString("origen"))
        assertEquals(NotificationStatusEnum.RECEIVED, model.status)
        assertEquals(id, model.notificationId)
        // The model passed to the received callback has no notification id, unlike the posted one.
        assertNull(received.single().notificationId)
        val notification = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
            .getNotification(id)
        assertEquals("avisos", notification.channelId)
    }

    @Test
    fun olderPushKeysAreTheFallbackForEachField() {
        listen()
        // With only a4s keys, each model field falls back to its older key: a4sid to id, a4stitle
        // to title, a4scontent to subtitle, a4sbigcontent to body and a4sbigpicture to imageUrl.
        UAirship.shared().pushManager.deliverPush(PushMessage(Bundle().apply {
            putString("a4sid", "42")
            putString("a4stitle", "Títol antic")
            putString("a4scontent", "Resum antic")
            putString("a4sbigcontent", "Text antic")
            putString("a4sbigpicture", "https://example.org/antic.jpg")
        }))

        val model = received.single()
        assertEquals("42", model.id)
        assertEquals("Títol antic", model.title)
        assertEquals("Resum antic", model.subtitle)
        assertEquals("Text antic", model.body)
        assertEquals("https://example.org/antic.jpg", model.imageUrl)
    }

    @Test
    fun tagsSetThroughGencatPushLandOnTheChannel() {
        // No listeners are needed here: the setter writes the set to the channel tags, and the
        // getter returns the same set.
        push.subscriptions = setOf("SEG", "13")

        assertEquals(setOf("SEG", "13"), UAirship.shared().channel.tags)
        assertEquals(setOf("SEG", "13"), push.subscriptions)
    }
}
