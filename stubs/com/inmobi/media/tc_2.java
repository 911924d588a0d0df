// Stand-in for the InMobi SDK: internal class com.inmobi.media.tc_2; its calls do nothing here.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public class tc_2 {
    public static void a(tc_2 p0, n1 p1) {
    }

    public static void a(tc_2 p0, Yb_2 p1) {
    }

    public static void a(tc_2 p0, String p1) {
    }

    public static void a(tc_2 p0, byte[] p1) {
    }

    public static void a(tc_2 p0, AdMetaInfo p1) {
    }
}
