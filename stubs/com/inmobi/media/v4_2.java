// Stand-in for the InMobi SDK: internal class com.inmobi.media.v4_2; its calls do nothing here.
package com.inmobi.media;

public class v4_2 {
    public static void a(w3_2 p0) {
    }
}
