package app.appearance;

import app.request.RequestParams;

/**
 * Size bucket for widths of 600 and up. It carries no state.
 */
public final class LargeWindowSize extends RequestParams {
}
