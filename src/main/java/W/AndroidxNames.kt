package W

typealias f_2<T1, T2> = androidx.collection.ArrayMap<T1, T2>
typealias G_2<T1> = androidx.collection.MutableObjectList<T1>
typealias K_2<T1, T2> = androidx.collection.MutableScatterMap<T1, T2>
typealias U_2<T1, T2> = androidx.collection.SimpleArrayMap<T1, T2>
