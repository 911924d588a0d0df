// Stand-in for the InMobi SDK: meta information of a loaded ad (never loaded here).
package com.inmobi.ads;

public class AdMetaInfo {
}
