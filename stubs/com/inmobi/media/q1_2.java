// Stand-in for the InMobi SDK: internal class com.inmobi.media.q1_2; its calls do nothing here.
package com.inmobi.media;

public class q1_2 {
    public static void a(q1_2 p0) {
    }
}
