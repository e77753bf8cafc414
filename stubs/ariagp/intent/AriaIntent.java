// Stand-in for the AriaIntent library's AriaIntent (not served by any registry here): builds an android.content.Intent.
package ariagp.intent;

import android.content.Intent;
import android.net.Uri;

public class AriaIntent {
    private Intent intent;

    public void initialize(String action, String uri) { intent = new Intent(action, Uri.parse(uri)); }

    public void SetPackage(String packageName) { intent.setPackage(packageName); }

    public Intent getObject() { return intent; }
}
