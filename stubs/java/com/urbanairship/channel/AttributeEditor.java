/*
 * Stand-in for the push SDK's attribute editor: batches attribute changes and stores them on apply.
 */
package com.urbanairship.channel;

import android.content.SharedPreferences;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeEditor {

    private final SharedPreferences preferences;
    private final Map<String, String> changes = new LinkedHashMap<>();

    AttributeEditor(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public AttributeEditor setAttribute(String key, String value) {
        changes.put(key, value);
        return this;
    }

    public void apply() {
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, String> change : changes.entrySet()) {
            editor.putString("attribute_" + change.getKey(), change.getValue());
        }
        editor.apply();
    }
}
