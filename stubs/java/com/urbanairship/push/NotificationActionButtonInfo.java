/*
 * Stand-in for the push SDK's action button info.
 */
package com.urbanairship.push;

public class NotificationActionButtonInfo {

    private final String buttonId;
    private final String description;

    NotificationActionButtonInfo(String buttonId, String description) {
        this.buttonId = buttonId;
        this.description = description;
    }

    public String getButtonId() {
        return buttonId;
    }

    public String getDescription() {
        return description;
    }
}
