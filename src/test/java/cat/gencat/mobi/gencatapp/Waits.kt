package cat.gencat.mobi.gencatapp

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Lets time pass (main looper and real time for the network) until [done] gives a value. */
fun <T> waitFor(done: () -> T?): T {
    // 200 rounds, each 25 ms real time and 100 ms of looper time: about 5 s real and 20 s looper
    // time. A null from done means "not yet".
    repeat(200) {
        done()?.let { return it }
        Thread.sleep(25)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
    throw AssertionError("timed out")
}
