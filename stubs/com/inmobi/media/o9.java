// Stand-in for the InMobi SDK: internal class com.inmobi.media.o9; its calls do nothing here.
package com.inmobi.media;

public class o9 {
}
