// Stand-in for the InMobi SDK: internal class com.inmobi.media.pc_2; its calls do nothing here.
package com.inmobi.media;

public class pc_2 {
    public static void a(pc_2 p0, Object p1) {
    }
}
