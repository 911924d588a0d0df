// Stand-in for the InMobi SDK: internal class com.inmobi.media.M0_2; its calls do nothing here.
package com.inmobi.media;

public class M0_2 {
    public static void a(M0_2 p0) {
    }
}
