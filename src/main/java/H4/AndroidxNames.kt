package H4

typealias a_2 = coil3.BitmapImage
typealias g_2 = coil3.EventListener
