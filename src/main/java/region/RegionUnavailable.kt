/*
 * Region variant holding only a message, which data-class equality compares.
 */
package region

data class RegionUnavailable(val message: String) : Region
