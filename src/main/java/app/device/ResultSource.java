/*
 * Contract for sources that supply a name, options, metadata and query results.
 */
package app.device;

import app.ui.compose.AppUtils;

import java.util.Map;

public interface ResultSource {
   String getName();

   AppUtils getOptions();

   Map getMetadata();

   Map getResults(ResultQuery query);
}
