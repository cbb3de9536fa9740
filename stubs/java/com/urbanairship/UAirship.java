/*
 * Stand-in for the push SDK's entry point (the SDK is not served by any registry). Keeps the device
 * side of the SDK: channel, named user, push manager, locale and data collection, stored on the
 * device. Its servers are not rebuilt.
 */
package com.urbanairship;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.channel.NamedUser;
import com.urbanairship.push.PushManager;
import java.util.Locale;

public class UAirship {

    private static UAirship shared;

    private final Application application;
    private final SharedPreferences preferences;
    private final AirshipChannel channel;
    private final NamedUser namedUser;
    private final PushManager pushManager;
    private DeepLinkListener deepLinkListener;

    private UAirship(Application application, AirshipConfigOptions options) {
        this.application = application;
        preferences = application.getSharedPreferences("com.urbanairship.preferences", Context.MODE_PRIVATE);
        channel = new AirshipChannel(preferences);
        namedUser = new NamedUser(preferences);
        pushManager = new PushManager(application, options, preferences);
    }

    static synchronized void takeOff(Application application, AirshipConfigOptions options, Autopilot autopilot) {
        // Null options throw here; the SDK instead loads its options from
        // airshipconfig.properties.
        if (options == null) {
            throw new IllegalArgumentException("The autopilot gave no config options");
        }
        shared = new UAirship(application, options);
        autopilot.onAirshipReady(shared);
    }

    static synchronized boolean isFlying() {
        return shared != null;
    }

    /**
     * Takes off on first use in each application process through the manifest's Autopilot: the host
     * here creates no content providers, the SDK's usual start-up hook.
     */
    public static synchronized UAirship shared() {
        Application current = ActivityThread.currentApplication();
        if (shared == null || (current != null && shared.application != current)) {
            shared = null;
            Autopilot.automaticTakeOff(current);
        }
        if (shared == null) {
            throw new IllegalStateException("TakeOff must be called before shared()");
        }
        return shared;
    }

    public AirshipChannel getChannel() {
        return channel;
    }

    public NamedUser getNamedUser() {
        return namedUser;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public boolean isDataCollectionEnabled() {
        return preferences.getBoolean("data_collection", true);
    }

    public void setDataCollectionEnabled(boolean enabled) {
        preferences.edit().putBoolean("data_collection", enabled).apply();
    }

    public Locale getLocale() {
        String tag = preferences.getString("locale_override", null);
        return tag == null ? Locale.getDefault() : Locale.forLanguageTag(tag);
    }

    public void setLocaleOverride(Locale locale) {
        preferences.edit().putString("locale_override", locale == null ? null : locale.toLanguageTag()).apply();
    }

    /**
     * The listener is only stored and nothing in this stub calls it, while the SDK passes it the
     * deep links its actions open.
     */
    public void setDeepLinkListener(DeepLinkListener listener) {
        deepLinkListener = listener;
    }
}
