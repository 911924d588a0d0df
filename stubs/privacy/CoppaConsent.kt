// Stand-in binding: the Chartboost SDK's COPPA consent under the name ads/sdk gives it.
package privacy

typealias CoppaConsent = l5.b_2
