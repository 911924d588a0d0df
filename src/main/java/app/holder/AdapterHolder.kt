package app.holder

import app.provider.ProviderAdapter

/** Holds the date formatter ([ProviderAdapter]) the admin chat's preview stamps a picture's date with. */
class AdapterHolder(@JvmField val adapter: ProviderAdapter)
