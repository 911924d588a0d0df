package app.appearance;

import app.request.RequestParams;

/**
 * Size bucket for widths from 250 to under 400. It carries no state.
 */
public final class MediumWindowSize extends RequestParams {
}
