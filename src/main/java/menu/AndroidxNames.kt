package menu

typealias MenuBuilder = androidx.appcompat.view.menu.MenuBuilder
typealias MenuCallback = androidx.appcompat.view.menu.MenuPresenter.Callback
