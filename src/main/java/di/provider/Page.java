package di.provider;

/**
 * Common supertype of the pages, steps and tabs a screen shows one at a time (activity bar modes,
 * sign-in steps, location tabs); each page is told apart by its type.
 */
public abstract class Page {

    /** The list section composable (PageSections.kt), as its restart lambda calls it. */
    public static void ListSection(java.util.List items, String label, kotlinx.coroutines.CoroutineScope scope,
                                   kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        PageSectionsKt.ListSection(items, label, scope, onClick, composer, changed);
    }

    /** The confirm dialog composable (PageSections.kt), as its restart lambda calls it. */
    public static void ConfirmDialog(String title, String message, kotlinx.coroutines.CoroutineScope scope, boolean dismissible,
                                     kotlin.jvm.functions.Function0 onConfirm, androidx.compose.runtime.Composer composer, int changed) {
        PageSectionsKt.ConfirmDialog(title, message, scope, dismissible, onConfirm, composer, changed);
    }

    /** The gallery page's author line composable (PageSections.kt), as the page calls it. */
    public static void authorLine(String name, String time, androidx.compose.foundation.pager.PagerState state, boolean enabled,
                                  kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        PageSectionsKt.AuthorLine(name, time, state, enabled, onClick, composer, changed);
    }
}
