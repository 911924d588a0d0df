// Stand-in for the InMobi SDK: internal class com.inmobi.media.t3_2; its calls do nothing here.
package com.inmobi.media;

import android.content.Context;
import android.view.WindowInsets;
import java.util.LinkedHashMap;

public class t3_2 {
    public static void a(int p0, Context p1) {
    }

    public static void b(WindowInsets p0, Context p1) {
    }

    public static void a(LinkedHashMap p0, Context p1) {
    }
}
