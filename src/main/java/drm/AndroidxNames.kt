package drm

typealias SchemeIds = androidx.media3.common.C
