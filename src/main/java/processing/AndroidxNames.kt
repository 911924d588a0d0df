package processing

typealias ImagePacket<T1> = androidx.camera.core.processing.Packet<T1>
