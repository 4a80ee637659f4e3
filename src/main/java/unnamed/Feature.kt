/*
 * Single-string holder, shaped like Eligibility but a distinct, non-interchangeable type.
 */
package unnamed

data class Feature(
    val additionalInfo: String
)
