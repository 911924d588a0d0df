package images

/** A compose-resources drawable (the IconRegistry holders hand these out) under the name the callers use. */
typealias IconRes = org.jetbrains.compose.resources.DrawableResource
