// Stand-in for the InMobi SDK: internal class com.inmobi.media.a4_2; its calls do nothing here.
package com.inmobi.media;

public class a4_2 {
    public static void a(a4_2 p0) {
    }
}
