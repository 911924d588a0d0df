package androidx.appcompat.view

import android.content.Context
import android.view.Menu

// SupportActionModeWrapper.CallbackWrapper's package-private members under the names its callers
// use (read here, in the wrapper's own package).

/** mWrappedCallback. */
val SupportActionModeWrapper.CallbackWrapper.a: android.view.ActionMode.Callback
    get() = mWrappedCallback

/** mContext. */
val SupportActionModeWrapper.CallbackWrapper.b: Context
    get() = mContext

/** mMenus: the Menu wrapper of each menu. */
val SupportActionModeWrapper.CallbackWrapper.d: androidx.collection.SimpleArrayMap<Menu, Menu>
    get() = mMenus

/** getActionModeWrapper(mode). */
fun SupportActionModeWrapper.CallbackWrapper.f(mode: ActionMode): android.view.ActionMode = getActionModeWrapper(mode)
