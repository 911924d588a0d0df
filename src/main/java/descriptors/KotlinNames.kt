package descriptors

typealias SerialDescriptor = kotlinx.serialization.descriptors.SerialDescriptor

typealias DescriptorBuilder = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

typealias SerialKinds = kotlinx.serialization.descriptors.SerialKind
