// Stand-in for the InMobi SDK: internal class com.inmobi.media.T1_2; its calls do nothing here.
package com.inmobi.media;

public class T1_2 {
}
