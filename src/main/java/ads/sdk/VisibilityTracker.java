/*
 * Reports view geometry, walks views, holds privacy standards and saves failed tracking events;
 * the type field decides what data holds and which branch each method runs. Type 0 keeps an int[2]
 * location buffer and works on one view and its children. Other types report zero geometry with an
 * output-device flag and visit the root windows of visible ad sessions. parsePrivacy builds a
 * type-2 instance holding a set of standard names, and onFailed treats data as an EventCache.
 */
package ads.sdk;

import android.app.UiModeManager;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.model.RequestError;
import app.camera.ui.LogFormatter;

public final class VisibilityTracker implements TrackingListener {

   /**
    * Selects the branch in getViewGeometry and traverseViews: 0 for per-view work, anything else
    * for the session-wide branch.
    */
   public final int type;
   /**
    * Holds an int[2] buffer, a HashSet of names, an EventCache or another VisibilityTracker,
    * depending on type and use.
    */
   public Object data;

   public VisibilityTracker(final Object data, final int type) {
      this.type = type;
      this.data = data;
   }

   /**
    * Starts from three defaults, adds every string in privacyStandards, and clears the set when
    * that array is present but empty. Example: ["gdpr"] gives four names, while ["coppa"] still
    * gives three because the set drops duplicates.
    */
   public static VisibilityTracker parsePrivacy(final JSONObject json) throws JSONException {
      VisibilityTracker tracker = new VisibilityTracker(2);
      HashSet standards = new HashSet();
      standards.add("us_privacy");
      standards.add("coppa");
      standards.add("lgpd");
      // optJSONArray yields null for a missing key or a non-array value, and either case keeps the
      // defaults.
      JSONArray array = json.optJSONArray("privacyStandards");
      if (array != null) {
         int length = array.length();
         int index = 0;

         while (true) {
            if (index >= length) {
               // an explicitly empty list disables the defaults
               if (length == 0) {
                  standards.clear();
               }
               break;
            }
            standards.add(array.getString(index));
            ++index;
         }
      }

      tracker.data = standards;
      return tracker;
   }

   @Override
   public void onPrepare(final TrackingRequest request, final JSONObject body) {
   }

   /**
    * For type 0, returns the view's on-screen position and size, or all zeros for a null view.
    */
   public JSONObject getViewGeometry(final View view) {

      switch (this.type) {
         case 0:
            JSONObject geometry;
            if (view != null) {
               int width = view.getWidth();
               int height = view.getHeight();
               int[] location = (int[]) this.data;

               // Overwrites the shared buffer in place on every call.
               view.getLocationOnScreen(location);

               geometry = ViewGeometryJson.create(location[0], location[1], width, height);

            } else {
               geometry = ViewGeometryJson.create(0, 0, 0, 0);
            }
            return geometry;
         default:

            JSONObject result = ViewGeometryJson.create(0, 0, 0, 0);
            UiModeManager uiModeManager = AdSessionLog.uiModeManager;
            // Stays 2 unless a UiModeManager exists and reports television mode, in which case
            // AdSessionUtils.logLevel replaces it.
            int deviceType = 2;
            if (uiModeManager != null) {
               int modeType = uiModeManager.getCurrentModeType();
               if (modeType != Configuration.UI_MODE_TYPE_NORMAL && modeType == Configuration.UI_MODE_TYPE_TELEVISION) {
                  deviceType = AdSessionUtils.logLevel;
               }
            }

            boolean noOutputDevice = false;
            // Only a lookup of 1 sets the flag; case 1 falls through into default, so every path
            // writes noOutputDevice once and returns.
            switch (DeviceTypeIndexMap.indices[LogFormatter.ordinal(deviceType)]) {
               case 1:
                  noOutputDevice = true;
               default:
                  try {
                     result.put("noOutputDevice", noOutputDevice);
                  } catch (JSONException e) {
                     AdSessionLog.logError("Error with setting output device status", e);
                  }

                  return result;
            }
      }

   }

   /**
    * Logs the failed path, then saves each event the request carried into the EventCache
    * preferences.
    */
   @Override
   public void onFailed(final TrackingRequest request, final RequestError error) {
      StringBuilder message = new StringBuilder("Request ");
      Object path;
      if (request != null) {
         path = request.path;
      } else {
         path = null;
      }

      // A null request logs its path as null and caches nothing.
      message.append(path).append(" failed!");
      AdSessionLog.logWarning(message.toString(), null);
      if (request != null) {
         JSONArray events = request.events;
         if (events != null) {
            EventCache cache = (EventCache) this.data;
            try {
               // keep failed events so they can be sent again later
               for (JSONObject event : (ArrayList<JSONObject>) JsonArrays.toList(events)) {
                  // Key is event_name followed by event_timestamp, so click with 1500 gives
                  // click1500, and events sharing both values overwrite one entry.
                  cache.preferences.edit()
                          .putString(event.getString("event_name") + event.getLong("event_timestamp"),
                                  event.toString())
                          .apply();
               }
            } catch (Exception e) {
               // An event missing either key stops the loop here; events already written stay
               // saved.
               AdSessionLog.logWarning("cacheEventToTrackingRequestBodyAndSave error " + e, null);
            }
         }
      }
   }

   /**
    * Calls visitor.visit once per selected view with the same state and deep flag; sortByZ matters
    * only for type 0, and a non-group view visits nothing.
    */
   public void traverseViews(final View view, final JSONObject state, final ViewVisitor visitor, final boolean sortByZ, final boolean deep) {

      switch (this.type) {

         case 0:
            if (view instanceof ViewGroup) {
               ViewGroup group = (ViewGroup) view;

               // Example: children with Z 4, 0, 4 at indices 0, 1, 2 are visited as index 1, then
               // 0, then 2, because equal Z keeps child order.
               if (sortByZ) {
                  HashMap childrenByZ = new HashMap();

                  for (int index = 0; index < group.getChildCount(); ++index) {
                     View child = group.getChildAt(index);
                     ArrayList sameZ = (ArrayList) childrenByZ.get(child.getZ());
                     if (sameZ == null) {
                        sameZ = new ArrayList();
                        childrenByZ.put(child.getZ(), sameZ);
                     }

                     sameZ.add(child);
                  }

                  ArrayList zValues = new ArrayList(childrenByZ.keySet());
                  Collections.sort(zValues);
                  Iterator zIterator = zValues.iterator();

                  while (zIterator.hasNext()) {
                     Iterator childIterator = ((ArrayList) childrenByZ.get((Float) zIterator.next())).iterator();

                     while (childIterator.hasNext()) {
                        View child = (View) childIterator.next();
                        visitor.visit(child, this, state, deep);
                     }
                  }
               } else {
                  for (int index = 0; index < group.getChildCount(); ++index) {
                     visitor.visit(group.getChildAt(index), this, state, deep);
                  }
               }
            }
            return;
         default:
            ArrayList rootViews = new ArrayList();
            AdSessionRegistry registry = AdSessionRegistry.instance;
            if (registry != null) {
               Collection sessions = Collections.unmodifiableCollection(registry.activeSessions);
               // Identity map keyed by root view, so a window shared by several sessions is
               // visited only once.
               IdentityHashMap seenRoots = new IdentityHashMap(sessions.size() * 2 + 3);
               Iterator sessionIterator = sessions.iterator();

               sessionLoop:
               while (sessionIterator.hasNext()) {
                  View sessionView = (View) ((AdSession) sessionIterator.next()).viewRef.get();
                  if (sessionView == null || !sessionView.isAttachedToWindow() || !sessionView.isShown()) {
                     continue;
                  }

                  // skip views hidden by a fully transparent ancestor
                  View current = sessionView;
                  while (current != null) {
                     if (current.getAlpha() == 0.0F) {
                        continue sessionLoop;
                     }

                     ViewParent parent = current.getParent();
                     if (parent instanceof View) {
                        current = (View) parent;
                     } else {
                        current = null;
                     }
                  }

                  View rootView = sessionView.getRootView();
                  if (rootView != null && !seenRoots.containsKey(rootView)) {
                     seenRoots.put(rootView, rootView);
                     float rootZ = rootView.getZ();
                     // position starts past the end and moves left only past roots with greater Z,
                     // so inserting Z 1 into [0, 2, 2] lands at index 1 and equal Z keeps
                     // discovery order.
                     int position = rootViews.size();

                     // keep root views ordered by z
                     while (position > 0 && ((View) rootViews.get(position - 1)).getZ() > rootZ) {
                        --position;
                     }

                     rootViews.add(position, rootView);
                  }
               }
            }

            Iterator rootIterator = rootViews.iterator();
            while (rootIterator.hasNext()) {
               View rootView = (View) rootIterator.next();
               // Passes the tracker held in data, not this instance, as the visitor's tracker.
               visitor.visit(rootView, (VisibilityTracker) this.data, state, deep);
            }
            return;
      }
   }

   /**
    * Type 2 leaves data null for parsePrivacy to fill; every other type gets a fresh int[2] for
    * getViewGeometry.
    */
   public VisibilityTracker(final int type) {
      this.type = type;
      switch (type) {
         case 2:
            return;
         default:
            // buffer for the on-screen location
            this.data = new int[2];
            return;
      }
   }

}
