// Stand-in for the InMobi SDK: internal class com.inmobi.media.n1; its calls do nothing here.
package com.inmobi.media;

public class n1 {
}
