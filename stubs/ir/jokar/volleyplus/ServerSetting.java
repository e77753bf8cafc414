// Part of the stand-ins for VolleyPlus (not served by any registry here): the `server` system property that points every request at this machine.
package ir.jokar.volleyplus;

public final class ServerSetting {
    private ServerSetting() {}

    /**
     * With -Dserver=ORIGIN (e.g. http://127.0.0.1:8080) set, the origin replaces the scheme, host and port of url,
     * and a url with none ("getbaseappinfo.php", "/restapi/x", "") is taken as a path under it. Without it, url is kept.
     */
    public static String resolve(String url) {
        String origin = System.getProperty("server");
        if (origin == null || origin.isEmpty()) return url;
        if (origin.endsWith("/")) origin = origin.substring(0, origin.length() - 1);
        if (url == null) url = "";
        String rest = url;
        int s = url.indexOf("://");
        if (s > 0 && url.substring(0, s).matches("[A-Za-z][A-Za-z0-9+.-]*")) {
            int p = s + 3;
            while (p < url.length() && "/?#".indexOf(url.charAt(p)) < 0) p++;
            rest = url.substring(p);
        }
        return origin + (rest.startsWith("/") ? "" : "/") + rest;
    }
}
