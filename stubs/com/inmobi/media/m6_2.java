// Stand-in for the InMobi SDK: internal class com.inmobi.media.m6_2; its calls do nothing here.
package com.inmobi.media;

import android.content.Context;

public class m6_2 {
    public static void a(m6_2 p0, Context p1) {
    }

    public static void a(m6_2 p0, Context p1, String p2, f6_2 p3) {
    }
}
