// Stand-in for the InMobi SDK: internal class com.inmobi.media.c_2; its calls do nothing here.
package com.inmobi.media;

public class c_2 {
}
