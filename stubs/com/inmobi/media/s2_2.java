// Stand-in for the InMobi SDK: internal class com.inmobi.media.s2_2; its calls do nothing here.
package com.inmobi.media;

import java.util.ArrayList;

public class s2_2 {
    public static void a(ArrayList p0) {
    }
}
