/*
 * Checks under Robolectric that reporting an arrived push through PushNotificationTrackerImpl
 * records one Piwik hit per notification on the running application's tracker. The test
 * application gives the tracker a local address, and the test then reads the recorded hits back
 * from application.tracker. Two notifications are reported in order, one with a title and one
 * without. Category, action and name are compared hit by hit, in that order.
 */
package cat.gencat.mobi.gencatapp.presentation.analytics

import cat.gencat.business.pushlibrary.model.NotificationModel
import cat.gencat.business.pushlibrary.model.NotificationStatusEnum
import cat.gencat.mobi.analyticslibrary.piwiktracker.PiwikAnalyticsTrackerImpl
import cat.gencat.mobi.gencatapp.presentation.analytics.push.PushNotificationTrackerImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pro.piwik.sdk.TrackerConfig
import pro.piwik.sdk.extra.PiwikApplication

@RunWith(RobolectricTestRunner::class)
@Config(application = PushNotificationTrackerTest.TrackedApplication::class)
class PushNotificationTrackerTest {

    class TrackedApplication : PiwikApplication() {
        override fun onCreateTrackerConfig(): TrackerConfig = TrackerConfig.createDefault("http://localhost/", "1")
    }

    @Test
    fun arrivingPushIsTrackedWithItsTitleOrElseItsBody() {
        val application = RuntimeEnvironment.getApplication() as PiwikApplication
        val tracker = PushNotificationTrackerImpl(PiwikAnalyticsTrackerImpl())

        tracker.notificationArrive(application, notification(title = "Alerta", body = "Pluja"))
        tracker.notificationArrive(application, notification(title = null, body = "Pluja"))

        val hits = application.tracker.hits
        assertEquals(listOf("select_content", "select_content"), hits.map { it["category"] })
        assertEquals(listOf("recepcio_notificacio", "recepcio_notificacio"), hits.map { it["action"] })
        // The second hit's name is the body, because that notification's title is null.
        assertEquals(listOf("Alerta", "Pluja"), hits.map { it["name"] })
    }

    /**
     * Builds a received notification from the given title and body, with every other optional
     * field null.
     */
    private fun notification(title: String?, body: String?) = NotificationModel(
        title = title, subtitle = null, body = body, url = null, status = NotificationStatusEnum.RECEIVED,
        imageUrl = null, notificationId = 1
    )
}
