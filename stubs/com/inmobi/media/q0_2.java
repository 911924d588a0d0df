// Stand-in for the InMobi SDK: internal class com.inmobi.media.q0_2; its calls do nothing here.
package com.inmobi.media;

public class q0_2 {
}
