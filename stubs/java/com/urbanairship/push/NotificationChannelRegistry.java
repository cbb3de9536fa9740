/*
 * Stand-in for the push SDK's channel registry: creates the Android notification channels listed in
 * an XML resource, <NotificationChannel id="..." name="..." description="..." importance="0-5"/>
 * (name and description may be string resources).
 */
package com.urbanairship.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.XmlResourceParser;
import java.io.IOException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class NotificationChannelRegistry {

    private final Context context;

    NotificationChannelRegistry(Context context) {
        this.context = context;
    }

    public void createNotificationChannels(int xmlResource) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        try (XmlResourceParser parser = context.getResources().getXml(xmlResource)) {
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlPullParser.START_TAG && "NotificationChannel".equals(parser.getName())) {
                    // Only id, name, description and importance are read; the SDK's XML also takes
                    // settings such as badges, lights and vibration, which this stub ignores.
                    NotificationChannel channel = new NotificationChannel(parser.getAttributeValue(null, "id"),
                            text(parser, "name"), parser.getAttributeIntValue(null, "importance", NotificationManager.IMPORTANCE_DEFAULT));
                    channel.setDescription(text(parser, "description"));
                    manager.createNotificationChannel(channel);
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Invalid notification channels resource", e);
        }
    }

    private String text(XmlResourceParser parser, String attribute) {
        int id = parser.getAttributeResourceValue(null, attribute, 0);
        return id != 0 ? context.getString(id) : parser.getAttributeValue(null, attribute);
    }
}
