// Stand-in for the InMobi SDK: meta information of a loaded ad (never loaded here).
package com.inmobi.ads;

public final class AdMetaInfo {
    private final String creativeID;

    public AdMetaInfo(String creativeID) {
        this.creativeID = creativeID;
    }

    public String getCreativeID() {
        return creativeID;
    }
}
