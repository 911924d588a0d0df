package app.actions

/** The edge a sliding panel or snackbar enters from and leaves towards (a toast may also sit in the centre). */
enum class SheetPosition { Top, Center, Bottom }

/** The same edges under the snackbar's name. */
typealias SnackbarPosition = SheetPosition

/** The same edges under the sliding panel's name. */
typealias SlideDirection = SheetPosition
