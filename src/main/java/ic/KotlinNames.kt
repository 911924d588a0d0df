package ic

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor

typealias a_2 = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
