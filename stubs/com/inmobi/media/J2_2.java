// Stand-in for the InMobi SDK: internal class com.inmobi.media.J2_2; its calls do nothing here.
package com.inmobi.media;

public class J2_2 {
    public static void a(J2_2 p0) {
    }
}
