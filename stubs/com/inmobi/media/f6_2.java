// Stand-in for the InMobi SDK: internal class com.inmobi.media.f6_2; its calls do nothing here.
package com.inmobi.media;

public class f6_2 {
}
