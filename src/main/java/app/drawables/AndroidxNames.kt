package app.drawables

typealias ChannelFactory = androidx.core.content.ContextCompat
