package app.appearance;

import app.request.RequestParams;

/**
 * Size bucket for widths from 400 to under 600. It carries no state.
 */
public final class ExpandedWindowSize extends RequestParams {
}
