package app.style

/** The style a profile section is handed (app.profile5.ContentLayout); no file names a member of it. */
class ContentStyle
