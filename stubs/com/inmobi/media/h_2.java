// Stand-in for the InMobi SDK: internal class com.inmobi.media.h_2; its calls do nothing here.
package com.inmobi.media;

public class h_2 {
}
