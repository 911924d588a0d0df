package app.invite

/** What the invite screen sends: an edit of the referral code field, or sending the code. */
abstract class InviteEvent
