// Stand-in for the InMobi SDK: internal class com.inmobi.media.Y1_2; its calls do nothing here.
package com.inmobi.media;

import android.webkit.WebView;

public class Y1_2 {
    public static void a(WebView p0) {
    }
}
