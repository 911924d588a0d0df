// Stand-in for the InMobi SDK: internal class com.inmobi.media.l0_2; its calls do nothing here.
package com.inmobi.media;

public class l0_2 {
    public static void a(m0_2 p0) {
    }
}
