/*
 * Stand-in for the push SDK's notification receiver: the posted notification's open, dismiss and
 * action button intents land here and reach the notification listener; an open or a foreground
 * button that the listener leaves unhandled launches the app, as the SDK does.
 */
package com.urbanairship.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.NotificationManagerCompat;
import com.urbanairship.UAirship;

public class NotificationProxyReceiver extends BroadcastReceiver {

    static final String ACTION_OPEN = "com.urbanairship.push.OPENED";
    static final String ACTION_DISMISS = "com.urbanairship.push.DISMISSED";
    static final String ACTION_BUTTON = "com.urbanairship.push.BUTTON";
    static final String EXTRA_PUSH = "com.urbanairship.push.EXTRA_PUSH";
    static final String EXTRA_NOTIFICATION_ID = "com.urbanairship.push.NOTIFICATION_ID";
    static final String EXTRA_BUTTON_ID = "com.urbanairship.push.BUTTON_ID";
    static final String EXTRA_BUTTON_DESCRIPTION = "com.urbanairship.push.BUTTON_DESCRIPTION";
    static final String EXTRA_BUTTON_FOREGROUND = "com.urbanairship.push.BUTTON_FOREGROUND";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationInfo info = new NotificationInfo(new PushMessage(intent.getBundleExtra(EXTRA_PUSH)),
                intent.getIntExtra(EXTRA_NOTIFICATION_ID, -1));
        NotificationListener listener = UAirship.shared().getPushManager().getNotificationListener();
        boolean launch = false;
        if (ACTION_DISMISS.equals(intent.getAction())) {
            if (listener != null) {
                listener.onNotificationDismissed(info);
            }
            return;
        }
        NotificationManagerCompat.from(context).cancel(info.getNotificationId());
        if (ACTION_OPEN.equals(intent.getAction())) {
            launch = listener == null || !listener.onNotificationOpened(info);
        } else if (ACTION_BUTTON.equals(intent.getAction())) {
            NotificationActionButtonInfo button = new NotificationActionButtonInfo(
                    intent.getStringExtra(EXTRA_BUTTON_ID), intent.getStringExtra(EXTRA_BUTTON_DESCRIPTION));
            if (intent.getBooleanExtra(EXTRA_BUTTON_FOREGROUND, true)) {
                launch = listener == null || !listener.onNotificationForegroundAction(info, button);
            } else if (listener != null) {
                listener.onNotificationBackgroundAction(info, button);
            }
        }
        // Only the app's launch intent is started; on an open or a button the SDK also runs the
        // push's actions, such as a deep link, which this stub never does.
        if (launch) {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launchIntent != null) {
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(launchIntent);
            }
        }
    }
}
