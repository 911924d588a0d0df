/*
 * Immutable record of network reachability: an int connection type code, a detailed connection
 * string, and two Integer codes. equals compares all four fields, and hashCode folds them together
 * in the same field order. toString prints the int code as a name.
 */
package ads.sdk;

import app.camera.ui.LogFormatter;
import app.navigation2.NavUtils;

public final class ReachabilityBodyFields {

    public final Integer cellularConnectionType;
    public final Integer connectionTypeFromActiveNetwork;
    public final String detailedConnectionType;
    public final int openRTBConnectionType;

    /**
     * The parameter order differs from the field declaration order: the int code comes first and
     * the active-network Integer comes last.
     */
    public ReachabilityBodyFields(int openRTBConnectionType, String detailedConnectionType, Integer cellularConnectionType, Integer connectionTypeFromActiveNetwork) {
        this.cellularConnectionType = cellularConnectionType;
        this.connectionTypeFromActiveNetwork = connectionTypeFromActiveNetwork;
        this.detailedConnectionType = detailedConnectionType;
        this.openRTBConnectionType = openRTBConnectionType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ReachabilityBodyFields)) {
            return false;
        }

        ReachabilityBodyFields it = (ReachabilityBodyFields) other;
        // The Integer and String fields are compared with equals rather than ==, so boxed values
        // with equal contents match.
        if (!cellularConnectionType.equals(it.cellularConnectionType)) {
            return false;
        }
        if (!connectionTypeFromActiveNetwork.equals(it.connectionTypeFromActiveNetwork)) {
            return false;
        }
        if (!detailedConnectionType.equals(it.detailedConnectionType)) {
            return false;
        }
        return openRTBConnectionType == it.openRTBConnectionType;
    }

    @Override
    public int hashCode() {
        // The chain multiplies the cellular hash by 31, adds the active-network hash and
        // multiplies by 31 again. That result goes with the detailed string into
        // NavUtils.combineHashWithString, and the value LogFormatter.toIndex gives for the int
        // code is added on top.
        int i = cellularConnectionType.hashCode() * 31;
        return LogFormatter.toIndex(openRTBConnectionType) + NavUtils.combineHashWithString((connectionTypeFromActiveNetwork.hashCode() + i) * 31, 31, detailedConnectionType);
    }

    @Override
    public String toString() {
        String connectionTypeName;
        // Codes 1 to 8 map to names; for example, 3 prints WIFI. Any other code, such as 0, prints
        // the literal text "null".
        switch (openRTBConnectionType) {
            case 1:
                connectionTypeName = "UNKNOWN";
                break;
            case 2:
                connectionTypeName = "ETHERNET";
                break;
            case 3:
                connectionTypeName = "WIFI";
                break;
            case 4:
                connectionTypeName = "CELLULAR_UNKNOWN";
                break;
            case 5:
                connectionTypeName = "CELLULAR_2G";
                break;
            case 6:
                connectionTypeName = "CELLULAR_3G";
                break;
            case 7:
                connectionTypeName = "CELLULAR_4G";
                break;
            case 8:
                connectionTypeName = "CELLULAR_5G";
                break;
            default:
                connectionTypeName = "null";
                break;
        }
        return "ReachabilityBodyFields(cellularConnectionType=" + cellularConnectionType
                + ", connectionTypeFromActiveNetwork=" + connectionTypeFromActiveNetwork
                + ", detailedConnectionType=" + detailedConnectionType
                + ", openRTBConnectionType=" + connectionTypeName + ')';
    }
}
