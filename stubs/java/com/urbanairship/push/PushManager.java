/*
 * Stand-in for the push SDK's push manager. deliverPush is the entry its server side would use: a
 * push becomes an Android notification (configured icon, colour and channel) and is handed to the
 * push listeners and the notification listener. Opening, dismissing and the action buttons of the
 * notification come back through NotificationProxyReceiver.
 */
package com.urbanairship.push;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import com.urbanairship.AirshipConfigOptions;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PushManager {

    private static final AtomicInteger NEXT_NOTIFICATION_ID = new AtomicInteger(1000);
    private static final AtomicInteger NEXT_REQUEST_CODE = new AtomicInteger();

    private final Application application;
    private final AirshipConfigOptions options;
    private final SharedPreferences preferences;
    private final NotificationChannelRegistry notificationChannelRegistry;
    private final List<PushListener> pushListeners = new CopyOnWriteArrayList<>();
    private NotificationListener notificationListener;

    public PushManager(Application application, AirshipConfigOptions options, SharedPreferences preferences) {
        this.application = application;
        this.options = options;
        this.preferences = preferences;
        notificationChannelRegistry = new NotificationChannelRegistry(application);
    }

    public NotificationChannelRegistry getNotificationChannelRegistry() {
        return notificationChannelRegistry;
    }

    /**
     * On until the app turns them off: the app's push switch is stored as on by default and only
     * the Settings tab hands its state to the SDK.
     */
    public boolean getUserNotificationsEnabled() {
        // The SDK itself keeps user notifications off until the app turns them on; here the stored
        // default is true.
        return preferences.getBoolean("user_notifications_enabled", true);
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        preferences.edit().putBoolean("user_notifications_enabled", enabled).apply();
    }

    public boolean isPushTokenRegistrationEnabled() {
        return preferences.getBoolean("push_token_registration_enabled", true);
    }

    public void setPushTokenRegistrationEnabled(boolean enabled) {
        preferences.edit().putBoolean("push_token_registration_enabled", enabled).apply();
    }

    public void setNotificationListener(NotificationListener listener) {
        notificationListener = listener;
    }

    NotificationListener getNotificationListener() {
        return notificationListener;
    }

    public void addPushListener(PushListener listener) {
        pushListeners.add(listener);
    }

    /**
     * Receives a push as the SDK's messaging service does. Returns the posted notification's id, or
     * -1 when user notifications are off.
     */
    public int deliverPush(PushMessage message) {
        int notificationId = -1;
        NotificationManagerCompat manager = NotificationManagerCompat.from(application);
        if (getUserNotificationsEnabled() && manager.areNotificationsEnabled()) {
            notificationId = NEXT_NOTIFICATION_ID.incrementAndGet();
            manager.notify(notificationId, buildNotification(message, notificationId).build());
        }
        for (PushListener listener : pushListeners) {
            listener.onPushReceived(message, notificationId != -1);
        }
        if (notificationId != -1 && notificationListener != null) {
            notificationListener.onNotificationPosted(new NotificationInfo(message, notificationId));
        }
        return notificationId;
    }

    private NotificationCompat.Builder buildNotification(PushMessage message, int notificationId) {
        String channel = options.notificationChannel != null ? options.notificationChannel : "com.urbanairship.default";
        // The configured icon is used as given, so 0 sets no icon; the SDK falls back to the app's
        // own icon.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(application, channel)
                .setSmallIcon(options.notificationIcon)
                .setColor(options.notificationAccentColor)
                .setContentTitle(message.getTitle())
                .setContentText(message.getAlert())
                .setSubText(message.getSummary())
                .setAutoCancel(true)
                .setContentIntent(pending(proxyIntent(NotificationProxyReceiver.ACTION_OPEN, message, notificationId)))
                .setDeleteIntent(pending(proxyIntent(NotificationProxyReceiver.ACTION_DISMISS, message, notificationId)));
        // The style extra, such as a big picture, is never read, so the notification stays in the
        // plain text style; the SDK renders that style.
        String buttons = message.getPushBundle().getString(PushMessage.EXTRA_BUTTONS);
        if (buttons != null) {
            try {
                JSONArray array = new JSONArray(buttons);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject button = array.getJSONObject(i);
                    Intent intent = proxyIntent(NotificationProxyReceiver.ACTION_BUTTON, message, notificationId)
                            .putExtra(NotificationProxyReceiver.EXTRA_BUTTON_ID, button.getString("id"))
                            .putExtra(NotificationProxyReceiver.EXTRA_BUTTON_DESCRIPTION, button.getString("description"))
                            .putExtra(NotificationProxyReceiver.EXTRA_BUTTON_FOREGROUND, button.optBoolean("foreground", true));
                    builder.addAction(0, button.getString("description"), pending(intent));
                }
            } catch (JSONException e) {
                throw new IllegalArgumentException("Invalid action buttons: " + buttons, e);
            }
        }
        return builder;
    }

    private Intent proxyIntent(String action, PushMessage message, int notificationId) {
        return new Intent(action).setClass(application, NotificationProxyReceiver.class)
                .putExtra(NotificationProxyReceiver.EXTRA_PUSH, message.getPushBundle())
                .putExtra(NotificationProxyReceiver.EXTRA_NOTIFICATION_ID, notificationId);
    }

    private PendingIntent pending(Intent intent) {
        return PendingIntent.getBroadcast(application, NEXT_REQUEST_CODE.incrementAndGet(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
