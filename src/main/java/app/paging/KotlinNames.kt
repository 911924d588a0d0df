package app.paging

typealias SerialDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
