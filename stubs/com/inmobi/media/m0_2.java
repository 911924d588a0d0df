// Stand-in for the InMobi SDK: internal class com.inmobi.media.m0_2; its calls do nothing here.
package com.inmobi.media;

public class m0_2 {
}
