// Stand-in for the InMobi SDK: internal class com.inmobi.media.W9_2; its calls do nothing here.
package com.inmobi.media;

public class W9_2 {
    public static void a(Object p0, V9_2 p1) {
    }
}
