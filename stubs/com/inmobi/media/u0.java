// Stand-in for the InMobi SDK: internal class com.inmobi.media.u0; its calls do nothing here.
package com.inmobi.media;

public class u0 {
    public static void a(x7_2 p0, C0_2 p1) {
    }
}
