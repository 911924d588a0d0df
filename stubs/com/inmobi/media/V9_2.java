// Stand-in for the InMobi SDK: internal class com.inmobi.media.V9_2; its calls do nothing here.
package com.inmobi.media;

public class V9_2 {
}
