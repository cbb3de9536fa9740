/*
 * Boots the application the manifest declares under Robolectric, starts the launcher activity
 * named by the package manager's launch intent, and expects it to open the data-treatment consent
 * screen and leave a non-empty onboarding.json in the app's files. BackendStandIn.use runs before
 * each test, so the app's network calls reach the local server.
 */
package cat.gencat.mobi.gencatapp

import android.os.Looper
import cat.gencat.mobi.gencatapp.presentation.legaladvise.OnboardingDataTreatmentActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Before
    fun backend() = BackendStandIn.use()

    @Test
    fun appStartsFromTheManifestAndReachesItsFirstScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is BaseApplication)

        Robolectric.buildActivity(
            Class.forName(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className)
                .asSubclass(android.app.Activity::class.java)
        ).setup()
        var next = shadowOf(app).nextStartedActivity
        // Each of up to 100 rounds sleeps 50 ms of real time for network threads and advances the
        // main looper 50 ms for posted work. That gives about five seconds before next stays null
        // and the assertion fails.
        repeat(100) {
            if (next != null) return@repeat
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            next = shadowOf(app).nextStartedActivity
        }

        assertEquals(OnboardingDataTreatmentActivity::class.java.name, next!!.component!!.className)
        assertTrue(app.getFileStreamPath("onboarding.json").length() > 0)
    }
}
