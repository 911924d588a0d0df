// Stand-in for the InMobi SDK: internal class com.inmobi.media.C0_2; its calls do nothing here.
package com.inmobi.media;

public class C0_2 {
}
