package androidx.lifecycle

import android.view.View
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CoroutineScope


/** Functions of the lifecycle libraries (ViewModelKt, SavedStateHandleSupport, ViewTree owners). */
object a0_2 {
    /** ViewModel.viewModelScope */
    @JvmStatic
    fun i(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** CreationExtras.createSavedStateHandle */
    @JvmStatic
    fun c(extras: CreationExtras): SavedStateHandle = extras.createSavedStateHandle()

    /** View.setViewTreeLifecycleOwner */
    @JvmStatic
    fun k(view: View, owner: LifecycleOwner?) = view.setViewTreeLifecycleOwner(owner)

    /** View.findViewTreeLifecycleOwner */
    @JvmStatic
    fun e(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()

    /** View.setViewTreeViewModelStoreOwner */
    @JvmStatic
    fun l(view: View, owner: ViewModelStoreOwner?) = view.setViewTreeViewModelStoreOwner(owner)

    /** View.findViewTreeViewModelStoreOwner */
    @JvmStatic
    fun f(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()
}

typealias o_2 = Lifecycle.Event
typealias p_2 = Lifecycle.State
typealias q_2 = Lifecycle
typealias v_2 = LifecycleEventObserver
typealias x_2 = LifecycleOwner
