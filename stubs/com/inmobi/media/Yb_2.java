// Stand-in for the InMobi SDK: internal class com.inmobi.media.Yb_2; its calls do nothing here.
package com.inmobi.media;

public class Yb_2 {
}
