/*
 * Declares one shared singleton that implements two interfaces and adds no members.
 */
package app.entity

import app.lazy.ContentMarker
import kotlin.jvm.internal.h_2

object SharedInstance : ContentMarker, h_2 {
}
