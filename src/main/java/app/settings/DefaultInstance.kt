/*
 * Stateless singleton giving one shared instance that implements both ContentMarker and h_2.
 */
package app.settings

import kotlin.jvm.internal.h_2
import app.lazy.ContentMarker

object DefaultInstance : ContentMarker, h_2
