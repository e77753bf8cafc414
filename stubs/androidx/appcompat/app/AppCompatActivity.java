// Stand-in for AndroidX AppCompat's AppCompatActivity (not served by any registry here): every member the app calls is android.app.Activity's.
package androidx.appcompat.app;

/**
 * Empty body, unlike AndroidX, which adds an AppCompat delegate.
 */
public class AppCompatActivity extends android.app.Activity {
}
