// Stand-in for the InMobi SDK: internal class com.inmobi.media.y9; its calls do nothing here.
package com.inmobi.media;

public class y9 {
    public static void a(Object p0, y9 p1, int p2) {
    }
}
