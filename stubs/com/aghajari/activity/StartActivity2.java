// Stand-in for the StartActivity2 library's StartActivity2 (not served by any registry here): the app only declares fields of this type.
package com.aghajari.activity;

public class StartActivity2 {
}
