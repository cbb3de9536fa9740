/*
 * Stand-in for the push SDK's channel: this install's channel id, its tags and its attributes, kept
 * in the SDK's preferences.
 */
package com.urbanairship.channel;

import android.content.SharedPreferences;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class AirshipChannel {

    private final SharedPreferences preferences;

    public AirshipChannel(SharedPreferences preferences) {
        this.preferences = preferences;
        // Here the id is a random local UUID set at once; the SDK's id comes from its server and
        // is null before registration.
        if (!preferences.contains("channel_id")) {
            preferences.edit().putString("channel_id", UUID.randomUUID().toString()).apply();
        }
    }

    public String getId() {
        return preferences.getString("channel_id", null);
    }

    public Set<String> getTags() {
        return Collections.unmodifiableSet(new HashSet<>(preferences.getStringSet("tags", Collections.emptySet())));
    }

    public void setTags(Set<String> tags) {
        preferences.edit().putStringSet("tags", new HashSet<>(tags)).apply();
    }

    public AttributeEditor editAttributes() {
        return new AttributeEditor(preferences);
    }
}
