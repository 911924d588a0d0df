package g3

typealias A_2 = androidx.media3.extractor.TrackOutput
typealias i_2 = androidx.media3.extractor.ExtractorInput
typealias j_2 = androidx.media3.extractor.DefaultExtractorsFactory
typealias l_2 = androidx.media3.extractor.Extractor
typealias n_2 = androidx.media3.extractor.ExtractorOutput
typealias v_2 = androidx.media3.extractor.SeekMap
