// Stand-in for the InMobi SDK: internal class com.inmobi.media.b_2; its calls do nothing here.
package com.inmobi.media;

public class b_2 {
    public static void b(b_2 p0) {
    }
}
