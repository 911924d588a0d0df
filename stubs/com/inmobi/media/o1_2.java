// Stand-in for the InMobi SDK: internal class com.inmobi.media.o1_2; its calls do nothing here.
package com.inmobi.media;

import com.inmobi.ads.InMobiAudio;

public class o1_2 {
    public static void a(o1_2 p0, InMobiAudio p1) {
    }

    public static void a(o1_2 p0) {
    }
}
