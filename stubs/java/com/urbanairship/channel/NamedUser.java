/*
 * Stand-in for the push SDK's named user: the id that ties this channel to a user.
 */
package com.urbanairship.channel;

import android.content.SharedPreferences;

public class NamedUser {

    private final SharedPreferences preferences;

    public NamedUser(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getId() {
        return preferences.getString("named_user_id", null);
    }

    public void setId(String id) {
        preferences.edit().putString("named_user_id", id).apply();
    }
}
