// Stand-in for the InMobi SDK: internal class com.inmobi.media.Tc_2; its calls do nothing here.
package com.inmobi.media;

public class Tc_2 {
}
