package app.transform

typealias TransformUtils = androidx.camera.core.impl.utils.TransformUtils
