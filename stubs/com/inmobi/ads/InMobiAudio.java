// Stand-in for the InMobi SDK: audio ad unit type named by its internal callbacks.
package com.inmobi.ads;

public class InMobiAudio {
}
