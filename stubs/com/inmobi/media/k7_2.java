// Stand-in for the InMobi SDK: internal class com.inmobi.media.k7_2; its calls do nothing here.
package com.inmobi.media;

public class k7_2 {
    public static void a(k7_2 p0, Tc_2 p1) {
    }
}
