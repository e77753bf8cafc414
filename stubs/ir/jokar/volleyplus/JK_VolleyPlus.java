// Stand-in for the VolleyPlus B4A wrapper's JK_VolleyPlus (not served by any registry here): a request queue over HttpURLConnection on a thread pool that raises <event>_onresponse / <event>_onerrorresponse on the main thread.
package ir.jokar.volleyplus;

import android.os.Handler;
import android.os.Looper;
import anywheresoftware.b4a.BA;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JK_VolleyPlus {
    public int GET = 0;
    public int POST = 1;
    private static final ExecutorService NETWORK = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "volley-network");
        t.setDaemon(true);
        return t;
    });
    private static final Pattern CHARSET = Pattern.compile("charset=\"?([^;\"\\s]+)", Pattern.CASE_INSENSITIVE);
    private final Queue queue = new Queue();
    private BA ba;
    private String eventName;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(java.util.Locale.ENGLISH);
    }

    public JK_Request StringRequest(int method, String url) { return new JK_Request(method, url); }

    public void RequestQueue(JK_Request r) { queue.add(r); }

    public Queue getGetRequestQueue() { return queue; }

    /** Requests wait here while the queue is stopped; CancelAll drops the answers of requests with that tag. */
    public class Queue {
        private final ArrayList<JK_Request> live = new ArrayList<>();
        private final ArrayList<JK_Request> waiting = new ArrayList<>();
        private boolean started = true;

        synchronized void add(JK_Request r) {
            r.canceled = false;
            live.add(r);
            if (started) NETWORK.execute(() -> run(r));
            else waiting.add(r);
        }

        synchronized void done(JK_Request r) { live.remove(r); }

        /**
         * A null tag cancels every request whose tag is null in this stub, whereas Volley's
         * RequestQueue.cancelAll throws IllegalArgumentException when given a null tag.
         */
        public synchronized void CancelAll(Object tag) {
            for (JK_Request r : new ArrayList<>(live)) {
                if (Objects.equals(r.tag, tag)) {
                    r.canceled = true;
                    live.remove(r);
                    waiting.remove(r);
                }
            }
        }

        public synchronized void Stop() { started = false; }

        public synchronized void Start() {
            started = true;
            for (JK_Request r : waiting) NETWORK.execute(() -> run(r));
            waiting.clear();
        }
    }

    private void run(JK_Request r) {
        String response = null;
        JK_VolleyError error = null;
        int timeout = r.timeoutMs;
        for (int attempt = 0; ; attempt++) {
            try {
                response = fetch(r, timeout);
                break;
            } catch (SocketTimeoutException e) {
                error = new JK_VolleyError("TimeoutError", null);
            } catch (HttpStatus e) {
                boolean refused = e.code == 401 || e.code == 403;
                error = new JK_VolleyError(refused ? "AuthFailureError" : "ServerError", null);
                if (!refused) break;
            } catch (IOException e) {
                error = new JK_VolleyError("NoConnectionError", e);
                break;
            } catch (RuntimeException e) {
                error = new JK_VolleyError("VolleyError", e);
                break;
            }
            if (attempt >= r.maxRetries || r.canceled) break;
            timeout += (int) (timeout * r.backoff);
        }
        final String body = response;
        final JK_VolleyError err = response == null ? error : null;
        new Handler(Looper.getMainLooper()).post(() -> {
            queue.done(r);
            if (r.canceled) return;
            if (err == null) ba.raiseEvent(null, eventName + "_onresponse", body, r.tag);
            else ba.raiseEvent(null, eventName + "_onerrorresponse", err, r.tag);
        });
    }

    private static String fetch(JK_Request r, int timeout) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> p : r.params.entrySet()) {
            if (form.length() > 0) form.append('&');
            form.append(URLEncoder.encode(p.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(p.getValue(), "UTF-8"));
        }
        boolean post = r.method == 1;
        // Volley sends the request to the URL exactly as given, but this stub may first replace
        // its origin through ServerSetting.resolve.
        String url = ServerSetting.resolve(r.url);
        if (!post && form.length() > 0) url += (url.contains("?") ? "&" : "?") + form;
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try {
            c.setConnectTimeout(timeout);
            c.setReadTimeout(timeout);
            // Only HttpURLConnection's own cache is switched here; Volley's disk cache, which can
            // answer a request from a stored response, does not exist in this stub.
            c.setUseCaches(r.shouldCache);
            c.setRequestMethod(post ? "POST" : "GET");
            for (Map.Entry<String, String> h : r.headers.entrySet()) c.setRequestProperty(h.getKey(), h.getValue());
            if (post) {
                byte[] bytes = form.toString().getBytes("UTF-8");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                c.setFixedLengthStreamingMode(bytes.length);
                try (OutputStream out = c.getOutputStream()) { out.write(bytes); }
            }
            int code = c.getResponseCode();
            if (code < 200 || code > 299) throw new HttpStatus(code);
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            }
            Matcher m = CHARSET.matcher(String.valueOf(c.getContentType()));
            // When Content-Type names no charset, this stub decodes as UTF-8, whereas Volley's
            // StringRequest falls back to ISO-8859-1.
            return buf.toString(m.find() ? m.group(1) : "UTF-8");
        } finally {
            c.disconnect();
        }
    }

    /** An answer outside 2xx. */
    private static final class HttpStatus extends IOException {
        final int code;

        HttpStatus(int code) {
            super("HTTP " + code);
            this.code = code;
        }
    }
}
