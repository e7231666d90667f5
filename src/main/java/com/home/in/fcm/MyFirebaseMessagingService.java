/*
 * Receives Firebase Cloud Messaging callbacks and turns data messages into system notifications. A
 * new registration token is saved to local user storage under "USER_FCM". Each message whose data
 * payload is non-empty is posted as a notification. onMessageReceived stores the message in a
 * field so sendNotification can read extra payload keys such as "order_id" when it builds the tap
 * target. A static counter supplies both the notification id and the PendingIntent request code,
 * and it is advanced after each post.
 */
package com.home.in.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.home.in.R;
import com.home.in.main.OrderActivity;
import com.home.in.main.SplashActivity;
import com.home.in.utils.StoreUserData;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Holds the last message handled. onMessageReceived sets it before calling sendNotification,
     * which reads it, so that order must be kept.
     */
    RemoteMessage remoteMessage;

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Log.e("NEW_TOKEN", s);
        // Saves the token in StoreUserData under "USER_FCM" so other code can read it later.
        new StoreUserData(this).setString("USER_FCM",s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        this.remoteMessage = remoteMessage;
        // An empty data map posts nothing. If the "cmd" or "message" key is missing, null is
        // passed into sendNotification.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            sendNotification(remoteMessage.getData().get("cmd"), remoteMessage.getData().get("message"));
        }
    }

    private void sendNotification(String notification_type, String messageBody) {
        Intent intent;
        // cmd "1" opens the order referenced by the payload
        if ("1".equals(notification_type)) {
            intent = new Intent(this, OrderActivity.class);
            intent.putExtra("orderId", remoteMessage.getData().get("order_id"));
        } else {
            // Any other cmd, including null, opens the splash screen instead.
            intent = new Intent(this, SplashActivity.class);
        }
        // If the target activity is already in the task, the activities above it are cleared and
        // it is brought to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Each notification's own id as request code, so each one keeps its own one-shot intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = "notifications";
        String channelName = getString(R.string.app_name);
        // Notification channels exist only from API 26. Creating a channel whose id is already
        // registered does not add a second one, so this runs on every message.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 100, 200});
            notificationManager.createNotificationChannel(mChannel);
        }
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // On API 26 and later the channel's settings control importance, sound and vibration. The
        // builder's setVibrate and setSound take effect on older versions.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(getResources().getString(R.string.app_name))
                        .setContentText(messageBody)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setAutoCancel(true)
                        .setVibrate(new long[]{100, 200, 100, 200})
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        notificationManager.notify(notificationId, notificationBuilder.build());

        // Advancing the counter after notify gives the next message a distinct id and request
        // code. For example, the first post uses 0 and the second uses 1.
        notificationId++;
    }

    /**
     * Shared by every service instance in the process. It starts again at 0 when the process
     * restarts.
     */
    static int notificationId = 0;

}
