// Stand-in for the Firebase push message (com.google.firebase:firebase-messaging). It is made from
// a map of the message's keys; "from" is the sender, every other key is data.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final String from;
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> message) {
        data = new HashMap<>(message);
        from = data.remove("from");
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }
}
