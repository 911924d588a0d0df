// Stand-in for the InMobi SDK: internal class com.inmobi.media.d1_2; its calls do nothing here.
package com.inmobi.media;

public class d1_2 {
    public static void b(k p0, String p1) {
    }

    public static void b(k p0) {
    }

    public static void b(String p0) {
    }
}
