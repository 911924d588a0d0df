package app.tips

/** The photo tips, each a right and a wrong photo (the do and the don't) with its texts. */
val doDontTips: List<TipsItem> get() = tipItems
