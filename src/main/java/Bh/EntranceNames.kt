package Bh

/** The side an item slides in from as it appears (c5.a_2.s). */
enum class K_2 { Bottom }
