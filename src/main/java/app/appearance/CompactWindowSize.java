package app.appearance;

import app.request.RequestParams;

/**
 * Size bucket for widths under 250. WidthSpec tells the buckets apart by type.
 */
public final class CompactWindowSize extends RequestParams {
}
