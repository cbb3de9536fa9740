/*
 * Stand-in for the analytics SDK's tracker: it records each hit and writes one log line for it
 * instead of sending it to the analytics server.
 */
package pro.piwik.sdk;

import android.util.Log;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Tracker {

    private final TrackerConfig config;
    private final List<Map<String, String>> hits = Collections.synchronizedList(new ArrayList<>());

    public Tracker(TrackerConfig config) {
        this.config = config;
    }

    public void track(Map<String, String> hit) {
        hits.add(hit);
        Log.i("PiwikTracker", "hit for " + config + ": " + hit);
    }

    /** The hits tracked so far, oldest first. */
    public List<Map<String, String>> getHits() {
        return new ArrayList<>(hits);
    }
}
