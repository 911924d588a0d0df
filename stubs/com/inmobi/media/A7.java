// Stand-in for the InMobi SDK: internal class com.inmobi.media.A7; its calls do nothing here.
package com.inmobi.media;

import org.json.JSONObject;

public class A7 {
    public static void a(String p0, A7 p1, JSONObject p2, String p3) {
    }
}
