// Stand-in for Jokar's AppCompat library's AppCompatBaseWrapper (not served by any registry here): the project only creates it.
package com.jokar.appcompat.wrapper;

public class AppCompatBaseWrapper {
}
