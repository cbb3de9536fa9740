/*
 * Stand-in for the analytics SDK's Application base: builds the app's tracker from its config.
 */
package pro.piwik.sdk.extra;

import android.app.Application;
import pro.piwik.sdk.Tracker;
import pro.piwik.sdk.TrackerConfig;

public abstract class PiwikApplication extends Application {

    private Tracker tracker;

    public abstract TrackerConfig onCreateTrackerConfig();

    public synchronized Tracker getTracker() {
        if (tracker == null) {
            tracker = new Tracker(onCreateTrackerConfig());
        }
        return tracker;
    }
}
