// Stand-in for AndroidX MultiDex's MultiDexApplication (not served by any registry here): the platform (API 21+) loads every dex file itself, so a plain Application.
package androidx.multidex;

public class MultiDexApplication extends android.app.Application {
}
