package webvtt

typealias WebvttCueText = androidx.media3.extractor.text.webvtt.WebvttCueParser
