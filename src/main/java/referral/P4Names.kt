package referral

/** The referral code request; the code names it SelfieBody in app.selfie. */
typealias ReferralCodeRequest = app.selfie.SelfieBody
