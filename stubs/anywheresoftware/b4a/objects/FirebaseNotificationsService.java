// Stand-in for B4A's Firebase push library (anywheresoftware.b4a.objects.FirebaseNotificationsService
// with FirebaseMessageWrapper and RemoteMessageWrapper). Firebase Cloud Messaging is a service that is
// not rebuilt here: in this plain stand-in a message is an intent with extras delivered to the receiver
// (by a test or the start command); HandleIntent raises <event>_messagearrived(RemoteMessageWrapper)
// whose GetData() holds the extras' values as strings. SubscribeToTopic records the topic in
// FirebaseMessageWrapper.subscribedTopics.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.os.Bundle;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseNotificationsService {

    public static class FirebaseMessageWrapper {
        /** The topics subscribed so far, each once, in order. */
        public static final java.util.List<String> subscribedTopics = new java.util.ArrayList<>();
        private BA ba;
        private String event;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.event = eventName.toLowerCase(BA.cul);
        }

        public boolean HandleIntent(Intent intent) {
            Bundle extras = intent == null ? null : intent.getExtras();
            if (extras == null || extras.isEmpty()) return false;
            Map data = new Map();
            data.Initialize();
            for (String key : extras.keySet()) {
                Object v = extras.get(key);
                if (v != null) data.Put(key, String.valueOf(v));
            }
            RemoteMessageWrapper message = new RemoteMessageWrapper();
            message.data = data;
            ba.raiseEvent(this, event + "_messagearrived", message);
            return true;
        }

        public void SubscribeToTopic(String topic) {
            synchronized (subscribedTopics) {
                if (!subscribedTopics.contains(topic)) subscribedTopics.add(topic);
            }
        }
    }

    public static class RemoteMessageWrapper {
        private Map data;

        public Map GetData() {
            return data;
        }
    }
}
