/*
 * Serializable app settings: a logo id and two flags, integrityCheckRequired and
 * fingerprintRequired, which default to 0, false and false. Three constructors exist: a
 * no-argument one, one for explicit values, and a seen-mask one that keeps only the fields whose
 * bit is set. equals, hashCode and toString all cover exactly those three fields.
 */
package app.setting.remote;


@kotlinx.serialization.Serializable
public final class AppSettingModel {
    public static final AppSettingModelCompanion Companion = new AppSettingModelCompanion();
    public final int logoId;
    public final boolean integrityCheckRequired;
    public final boolean fingerprintRequired;

    /** Every field at its default, as Kotlin's no-argument constructor gives it. */
    public AppSettingModel() {
        this(0, false, false);
    }

    public AppSettingModel(int logoId, boolean integrityCheckRequired, boolean fingerprintRequired) {
        this.logoId = logoId;
        this.integrityCheckRequired = integrityCheckRequired;
        this.fingerprintRequired = fingerprintRequired;
    }

    /**
     * Bit 1 keeps logoId, bit 2 keeps integrityCheckRequired and bit 4 keeps fingerprintRequired;
     * a clear bit gives that field's default. seen = 2 with inputs (7, true, true) yields (0,
     * true, false).
     */
    public AppSettingModel(int seen, int logoId, boolean integrityCheckRequired, boolean fingerprintRequired) {
        if ((seen & 1) == 0) {
            this.logoId = 0;
        } else {
            this.logoId = logoId;
        }

        if ((seen & 2) == 0) {
            this.integrityCheckRequired = false;
        } else {
            this.integrityCheckRequired = integrityCheckRequired;
        }

        if ((seen & 4) == 0) {
            this.fingerprintRequired = false;
        } else {
            this.fingerprintRequired = fingerprintRequired;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null or non-AppSettingModel argument gives false; otherwise all three fields must
        // match.
        if (!(other instanceof AppSettingModel) ||
                this.logoId != ((AppSettingModel) other).logoId ||
                this.integrityCheckRequired != ((AppSettingModel) other).integrityCheckRequired ||
                this.fingerprintRequired != ((AppSettingModel) other).fingerprintRequired) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.logoId);
        // Combines the fields in the order logoId, integrityCheckRequired, fingerprintRequired.
        // For (1, true, false): 1*31 + 1231 = 1262, then 1262*31 = 39122, plus 1237 gives 40359.
        return Boolean.hashCode(this.fingerprintRequired) + (result * 31 + Boolean.hashCode(this.integrityCheckRequired)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppSettingModel(logoId=");
        sb.append(this.logoId);
        sb.append(", integrityCheckRequired=");
        sb.append(this.integrityCheckRequired);
        sb.append(", fingerprintRequired=");
        return sb.append(this.fingerprintRequired).append(")").toString();
    }
}
