// Stand-in for the VolleyPlus B4A wrapper's JK_Request (not served by any registry here): a string request with its tag, params, headers and retry policy.
package ir.jokar.volleyplus;

import anywheresoftware.b4a.objects.collections.Map;
import java.util.LinkedHashMap;

public class JK_Request {
    int method;
    String url;
    Object tag;
    final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    int timeoutMs = 2500, maxRetries = 1;
    float backoff = 1f;
    boolean shouldCache = true;
    volatile boolean canceled;

    public JK_Request() {}

    JK_Request(int method, String url) {
        this.method = method;
        this.url = url;
    }

    public void SetTag(Object tag) { this.tag = tag; }

    /** Sent in the query string of a GET and as the form body of a POST. */
    public void SetParams(Map m) { copy(m, params); }

    public void SetHeaders(Map m) { copy(m, headers); }

    /** Each try waits timeoutMs; a timed-out or refused (401/403) try is repeated up to maxRetries times, the timeout growing by backoff each time. */
    public void SetRetryPolicy(int timeoutMs, int maxRetries, float backoff) {
        this.timeoutMs = timeoutMs;
        this.maxRetries = maxRetries;
        this.backoff = backoff;
    }

    public void SetShouldCache(boolean cache) { shouldCache = cache; }

    private static void copy(Map m, LinkedHashMap<String, String> into) {
        into.clear();
        for (int i = 0; i < m.getSize(); i++) into.put(String.valueOf(m.GetKeyAt(i)), String.valueOf(m.GetValueAt(i)));
    }
}
