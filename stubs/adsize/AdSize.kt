// Stand-in binding: the app's name for the Google Mobile Ads (AdMob) banner size.
package adsize

typealias AdSize = com.google.android.gms.ads.AdSize
