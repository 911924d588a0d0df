// Stand-in for the InMobi SDK: internal class com.inmobi.media.I1_2; its calls do nothing here.
package com.inmobi.media;

public class I1_2 {
    public static void a(I1_2 p0) {
    }
}
