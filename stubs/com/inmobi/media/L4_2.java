// Stand-in for the InMobi SDK: internal class com.inmobi.media.L4_2; its calls do nothing here.
package com.inmobi.media;

public class L4_2 {
}
