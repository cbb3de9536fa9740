/*
 * Stand-in for the push SDK's push message: the payload of a push, as its server sends it.
 */
package com.urbanairship.push;

import android.os.Bundle;

public class PushMessage {

    public static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    public static final String EXTRA_TITLE = "com.urbanairship.title";
    public static final String EXTRA_SUMMARY = "com.urbanairship.summary";
    public static final String EXTRA_SEND_ID = "com.urbanairship.push.PUSH_ID";
    public static final String EXTRA_STYLE = "com.urbanairship.style";
    /** Action buttons: a JSON array of {"id", "description", "foreground"}. */
    public static final String EXTRA_BUTTONS = "com.urbanairship.buttons";

    private final Bundle pushBundle;

    public PushMessage(Bundle pushBundle) {
        this.pushBundle = pushBundle;
    }

    public Bundle getPushBundle() {
        return pushBundle;
    }

    public String getSendId() {
        return pushBundle.getString(EXTRA_SEND_ID);
    }

    public String getTitle() {
        return pushBundle.getString(EXTRA_TITLE);
    }

    public String getSummary() {
        return pushBundle.getString(EXTRA_SUMMARY);
    }

    public String getAlert() {
        return pushBundle.getString(EXTRA_ALERT);
    }
}
