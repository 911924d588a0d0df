/*
 * A chat action value that carries a single fetchData flag, with equality, hashing and text all
 * derived from that flag alone.
 */
package app.chat.actions;

import ads.sdk.BodyBuilders;

public final class ClearFilter extends ChatAction {
    public final boolean fetchData;

    public ClearFilter(boolean z) {
        this.fetchData = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClearFilter)) {
            return false;
        }
        ClearFilter other = (ClearFilter) obj;
        // Two instances are equal exactly when their flags match, so ClearFilter(true) equals any
        // other ClearFilter(true).
        return fetchData == other.fetchData;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(fetchData);
    }

    @Override
    public final String toString() {
        return BodyBuilders.appendAndBuild(new StringBuilder("ClearFilter(fetchData="), fetchData, ")");
    }
}
