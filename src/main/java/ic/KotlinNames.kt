package ic

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
