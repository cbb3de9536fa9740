/*
 * Stand-in for the push SDK's push callback.
 */
package com.urbanairship.push;

public interface PushListener {
    void onPushReceived(PushMessage message, boolean notificationPosted);
}
