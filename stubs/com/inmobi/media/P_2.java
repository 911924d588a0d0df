// Stand-in for the InMobi SDK: internal class com.inmobi.media.P_2; its calls do nothing here.
package com.inmobi.media;

public class P_2 {
    public static void b(d_2 p0) {
    }

    public static void a(c_2 p0) {
    }
}
