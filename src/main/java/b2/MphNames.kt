@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package b2

/** media3's extractor extension loader's constructor supplier (b = getConstructor). */
typealias h_2 = androidx.media3.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
