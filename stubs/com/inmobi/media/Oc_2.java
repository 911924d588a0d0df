// Stand-in for the InMobi SDK: internal class com.inmobi.media.Oc_2; its calls do nothing here.
package com.inmobi.media;

import com.inmobi.commons.core.configs.AdConfig;

public class Oc_2 {
    public static void b(h_2 p0, AdConfig p1, Pc_2 p2, L4_2 p3) {
    }
}
