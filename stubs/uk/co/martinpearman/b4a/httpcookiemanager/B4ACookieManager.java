// Stand-in for the HttpCookieManager B4A library's B4ACookieManager (not served by any registry here): clears cookies through android.webkit.CookieManager.
package uk.co.martinpearman.b4a.httpcookiemanager;

import android.webkit.CookieManager;

public class B4ACookieManager {
    public void RemoveAllCookies() { CookieManager.getInstance().removeAllCookies(null); }

    public void RemoveSessionCookies() { CookieManager.getInstance().removeSessionCookies(null); }
}
