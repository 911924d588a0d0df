@file:Suppress("EXPOSED_RECEIVER_TYPE")

package androidx.appcompat.app

import android.view.ViewGroup
import android.view.Window
import android.widget.PopupWindow
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.ActionBarContextView
import androidx.core.view.ViewPropertyAnimatorCompat

// AppCompatDelegateImpl's package-private members under the names its callers use (read here, in
// the delegate's own package).

/** mActionModePopup. */
val AppCompatDelegateImpl.w: PopupWindow?
    get() = mActionModePopup

/** mWindow. */
val AppCompatDelegateImpl.l: Window
    get() = mWindow

/** mShowActionModePopup. */
val AppCompatDelegateImpl.x: Runnable?
    get() = mShowActionModePopup

/** mActionModeView. */
val AppCompatDelegateImpl.v: ActionBarContextView?
    get() = mActionModeView

/** mFadeAnim. */
var AppCompatDelegateImpl.y: ViewPropertyAnimatorCompat?
    get() = mFadeAnim
    set(value) {
        mFadeAnim = value
    }

/** mActionMode. */
var AppCompatDelegateImpl.u: ActionMode?
    get() = mActionMode
    set(value) {
        mActionMode = value
    }

/** mSubDecor. */
val AppCompatDelegateImpl.A: ViewGroup?
    get() = mSubDecor

/** updateBackInvokedCallbackState(). */
fun AppCompatDelegateImpl.I() = updateBackInvokedCallbackState()
