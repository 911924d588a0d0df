// Stand-in for the InMobi SDK: internal class com.inmobi.media.w5_2; its calls do nothing here.
package com.inmobi.media;

public class w5_2 {
    public static void a(w5_2 p0, q0_2 p1) {
    }
}
