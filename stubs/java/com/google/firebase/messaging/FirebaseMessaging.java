// Stand-in for Firebase Cloud Messaging: there is no messaging service here, so a topic
// subscription does nothing.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public void subscribeToTopic(String topic) {
    }
}
