// Stand-in for the InMobi SDK: internal class com.inmobi.media.k; its calls do nothing here.
package com.inmobi.media;

public class k {
}
