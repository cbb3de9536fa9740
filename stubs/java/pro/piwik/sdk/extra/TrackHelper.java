/*
 * Stand-in for the analytics SDK's hit builder: screen views and events, with custom dimensions.
 */
package pro.piwik.sdk.extra;

import java.util.LinkedHashMap;
import java.util.Map;
import pro.piwik.sdk.Tracker;

public class TrackHelper {

    private final Map<String, String> hit = new LinkedHashMap<>();

    public static TrackHelper track() {
        return new TrackHelper();
    }

    public TrackHelper dimension(int id, String value) {
        hit.put("dimension" + id, value);
        return this;
    }

    public Screen screen(String path) {
        hit.put("type", "screen");
        hit.put("path", path);
        return new Screen();
    }

    public EventBuilder event(String category, String action) {
        hit.put("type", "event");
        hit.put("category", category);
        hit.put("action", action);
        return new EventBuilder();
    }

    public class Screen {
        public void with(Tracker tracker) {
            tracker.track(new LinkedHashMap<>(hit));
        }
    }

    public class EventBuilder {
        public EventBuilder path(String path) {
            hit.put("path", path);
            return this;
        }

        public EventBuilder name(String name) {
            hit.put("name", name);
            return this;
        }

        public void with(Tracker tracker) {
            tracker.track(new LinkedHashMap<>(hit));
        }
    }
}
