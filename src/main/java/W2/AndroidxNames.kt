package W2

typealias e_2 = androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher
typealias f_2 = androidx.media3.exoplayer.drm.DrmSessionEventListener
