// Stand-in for the InMobi SDK: internal class com.inmobi.media.Kc_2; its calls do nothing here.
package com.inmobi.media;

public class Kc_2 {
    public static void a(Kc_2 p0) {
    }
}
