// Stand-in for the InMobi SDK: internal class com.inmobi.media.N_2; its calls do nothing here.
package com.inmobi.media;

public class N_2 {
    public static void a(N_2 p0) {
    }
}
