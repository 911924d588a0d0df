// Stand-in for the InMobi SDK: internal class com.inmobi.media.S2_2; its calls do nothing here.
package com.inmobi.media;

import android.net.Network;

public class S2_2 {
    public static void b(Network p0) {
    }
}
