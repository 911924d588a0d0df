package app.checks

typealias AssertUtil = androidx.media3.common.util.Assertions
