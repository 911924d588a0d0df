package m

typealias a_2 = androidx.appcompat.view.ActionMode
typealias e_2 = androidx.appcompat.view.SupportActionModeWrapper
