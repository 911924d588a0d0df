package n

typealias A_2 = androidx.appcompat.view.menu.MenuWrapperICS
typealias l_2 = androidx.appcompat.view.menu.MenuBuilder
typealias s_2 = androidx.appcompat.view.menu.MenuItemWrapperICS
