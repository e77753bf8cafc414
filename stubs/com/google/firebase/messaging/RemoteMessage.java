// Stand-in for Firebase Cloud Messaging's RemoteMessage (not served by any registry here): a push message read from the
// extras of the intent that hands it to the app: its sender under "from" ("/topics/<topic>" for a topic message), the rest its data.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final String from;
    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(Bundle extras) {
        from = extras.getString("from", "");
        for (String key : extras.keySet())
            if (!key.equals("from")) data.put(key, String.valueOf(extras.get(key)));
    }

    public String getFrom() { return from; }

    public Map<String, String> getData() { return data; }
}
