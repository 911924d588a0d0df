// Stand-in for Google's User Messaging Platform (UMP consent): consent state of this device.
package com.google.android.ump;

public interface ConsentInformation {
    boolean canRequestAds();
}
