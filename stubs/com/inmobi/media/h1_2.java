// Stand-in for the InMobi SDK: internal class com.inmobi.media.h1_2; its calls do nothing here.
package com.inmobi.media;

public class h1_2 {
    public static void a(h1_2 p0) {
    }
}
