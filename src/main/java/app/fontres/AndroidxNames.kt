package app.fontres

typealias FontXmlParser = androidx.core.content.res.FontResourcesParserCompat
