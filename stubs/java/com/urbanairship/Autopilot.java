/*
 * Stand-in for the push SDK's Autopilot (the SDK is not served by any registry). Takes the SDK off
 * with the Autopilot subclass named in the manifest's com.urbanairship.autopilot meta-data.
 */
package com.urbanairship;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public abstract class Autopilot {

    public static final String AUTOPILOT_META_KEY = "com.urbanairship.autopilot";

    public void onAirshipReady(UAirship airship) {
    }

    /**
     * A null result makes takeOff throw in this stub, whereas the SDK then reads its options from
     * the airshipconfig.properties asset.
     */
    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        return null;
    }

    public static synchronized void automaticTakeOff(Application application) {
        if (UAirship.isFlying()) {
            return;
        }
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String className = metaData == null ? null : metaData.getString(AUTOPILOT_META_KEY);
            if (className == null) {
                return;
            }
            Autopilot autopilot = (Autopilot) Class.forName(className).getDeclaredConstructor().newInstance();
            UAirship.takeOff(application, autopilot.createAirshipConfigOptions(application), autopilot);
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Unable to take off with the manifest's autopilot", e);
        }
    }
}
