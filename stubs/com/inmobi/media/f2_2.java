// Stand-in for the InMobi SDK: internal class com.inmobi.media.f2_2; its calls do nothing here.
package com.inmobi.media;

public class f2_2 {
    public static void a(T1_2 p0, L4_2 p1) {
    }
}
