package cue

typealias CueBuilder = androidx.media3.common.text.Cue.Builder
typealias TextCue = androidx.media3.common.text.Cue
