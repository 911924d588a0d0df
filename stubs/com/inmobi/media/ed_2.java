// Stand-in for the InMobi SDK: internal class com.inmobi.media.ed_2; its calls do nothing here.
package com.inmobi.media;

public class ed_2 {
    public static void a(fd_2 p0) {
    }
}
