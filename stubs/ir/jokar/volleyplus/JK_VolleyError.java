// Stand-in for the VolleyPlus B4A wrapper's JK_VolleyError (not served by any registry here): the failure of a request, named as VolleyPlus's com.android.volley.error classes.
package ir.jokar.volleyplus;

public class JK_VolleyError {
    private final String text;

    /** kind is the simple name of the error class (AuthFailureError, TimeoutError, NoConnectionError, ServerError, VolleyError); cause may be null. */
    JK_VolleyError(String kind, Throwable cause) {
        text = "com.android.volley.error." + kind + (cause == null ? "" : ": " + cause);
    }

    /** The error class's name, followed by ": " and the cause (e.g. "java.net.UnknownHostException: host") when there is one. */
    public String getToString() { return text; }

    @Override
    public String toString() { return text; }
}
