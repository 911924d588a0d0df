// Stand-in for the InMobi SDK: internal class com.inmobi.media.x7_2; its calls do nothing here.
package com.inmobi.media;

public class x7_2 {
}
