/*
 * Starts the messaging service through Robolectric three times with intents carrying from, cmd,
 * message and order_id extras. It then reads back the stored token and the posted notifications.
 * Each cmd "1" message must open OrderActivity with its own orderId extra, and a cmd "2" message
 * must open SplashActivity.
 */
package com.home.in.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;
import com.home.in.AppTest;
import com.home.in.main.OrderActivity;
import com.home.in.main.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** A refreshed token is stored; a data message becomes a notification that opens the order or the app. */
public class PushTest extends AppTest {

    /**
     * Every extra is a plain string, including cmd and order_id.
     */
    static Intent push(String cmd, String message, String orderId) {
        return new Intent(context(), MyFirebaseMessagingService.class)
                .putExtra("from", "shop").putExtra("cmd", cmd).putExtra("message", message).putExtra("order_id", orderId);
    }

    @Test
    public void tokenIsStoredAndMessagesOpenTheOrderOrTheApp() {
        Robolectric.buildService(MyFirebaseMessagingService.class, push("1", "Your order #12 is On Way", "12")).create().startCommand(0, 1);
        // After the first start, the stored USER_FCM must equal the token that the Firebase
        // instance reports.
        assertEquals(FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken(), store.getString("USER_FCM"));
        Robolectric.buildService(MyFirebaseMessagingService.class, push("1", "Your order #15 is On Way", "15")).create().startCommand(0, 2);
        Robolectric.buildService(MyFirebaseMessagingService.class, push("2", "New offers", "12")).create().startCommand(0, 3);

        List<Notification> shown = shadowOf((NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Three notifications means none replaced another. The indices below rely on posting
        // order.
        assertEquals(3, shown.size());
        // getSavedIntent unwraps the notification's PendingIntent, so its target class and extras
        // can be checked directly.
        Intent order = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals("Your order #12 is On Way", shadowOf(shown.get(0)).getContentText());
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("12", order.getStringExtra("orderId"));
        // each order notification opens its own order
        assertEquals("15", shadowOf(shown.get(1).contentIntent).getSavedIntent().getStringExtra("orderId"));
        assertEquals("New offers", shadowOf(shown.get(2)).getContentText());
        // The cmd "2" message carries order_id 12 too, yet it opens the app's start screen rather
        // than an order.
        assertEquals(SplashActivity.class.getName(), shadowOf(shown.get(2).contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
