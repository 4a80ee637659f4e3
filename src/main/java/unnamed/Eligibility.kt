/*
 * Wraps one additionalInfo string; generated equality compares only that string.
 */
package unnamed

data class Eligibility(
    val additionalInfo: String
)
