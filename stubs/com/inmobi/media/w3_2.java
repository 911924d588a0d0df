// Stand-in for the InMobi SDK: internal class com.inmobi.media.w3_2; its calls do nothing here.
package com.inmobi.media;

public class w3_2 {
}
