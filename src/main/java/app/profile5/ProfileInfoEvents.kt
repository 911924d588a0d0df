package app.profile5

/** The shown profile's gallery opened (EffectDispatcher 19). */
data object OpenGallery : ProfileEvent()

/** The shown profile's details opened (EffectDispatcher 20). */
data object OpenProfileInfo : ProfileEvent()
