/*
 * Holds url, vendor and params strings; only this module can construct it.
 */
package ads.sdk

data class VerificationModel internal constructor(
    val url: String,
    val vendor: String,
    val params: String
) {
    override fun toString(): String
  = "VerificationModel(url=$url, vendor=$vendor, params=$params)"
}
