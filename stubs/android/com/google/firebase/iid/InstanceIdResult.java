// Stand-in for the Firebase instance-id result (com.google.firebase:firebase-iid): holds the token.
package com.google.firebase.iid;

public class InstanceIdResult {
    private final String token;

    InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
