// Stand-in for the InMobi SDK: user data for unified ids.
package com.inmobi.unifiedId;

public class InMobiUserDataModel {
}
