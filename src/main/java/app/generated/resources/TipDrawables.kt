package app.generated.resources

import org.jetbrains.compose.resources.DrawableResource

/** The photo tips' pictures (a right and a wrong photo per tip), each built once on first use. */
object TipDrawables {
    @JvmField val tip1CurrentPhoto: Lazy<DrawableResource> = lazy { vectorDrawable("tip1_current_photo") }
    @JvmField val tip1WrongPhoto: Lazy<DrawableResource> = lazy { vectorDrawable("tip1_wrong_photo") }
    @JvmField val tip2CurrentPhoto: Lazy<DrawableResource> = lazy { vectorDrawable("tip2_current_photo") }
    @JvmField val tip2WrongPhoto: Lazy<DrawableResource> = lazy { vectorDrawable("tip2_wrong_photo") }
    @JvmField val tip3CurrentPhoto: Lazy<DrawableResource> = lazy { vectorDrawable("tip3_current_photo") }
    @JvmField val tip3WrongPhoto: Lazy<DrawableResource> = lazy { vectorDrawable("tip3_wrong_photo") }
    /** The marks on the tips' right and wrong photos. */
    @JvmField val checkMark: Lazy<DrawableResource> = lazy { vectorDrawable("ic_tick_photo_tip") }
    @JvmField val crossMark: Lazy<DrawableResource> = lazy { vectorDrawable("ic_wrong_photo_tip") }
}
