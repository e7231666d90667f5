// Stand-in for the Firebase push service (com.google.firebase:firebase-messaging), which needs
// Google's servers. When the service is created it reports this machine's token to onNewToken; a
// push arrives as an Intent that starts the service, its string extras being the message.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.HashMap;
import java.util.Map;

public class FirebaseMessagingService extends Service {

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        onNewToken(FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            Map<String, String> message = new HashMap<>();
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    message.put(key, (String) value);
                }
            }
            onMessageReceived(new RemoteMessage(message));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
