package Xf

typealias e_2 = app.auth.ui.SectionContent
