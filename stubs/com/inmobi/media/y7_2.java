// Stand-in for the InMobi SDK: internal class com.inmobi.media.y7_2; its calls do nothing here.
package com.inmobi.media;

public class y7_2 {
    public static void a(Object p0, y7_2 p1) {
    }
}
