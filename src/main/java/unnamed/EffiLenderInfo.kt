/*
 * Immutable record of strings, two untyped bounds, and nested lists.
 */
package unnamed

data class EffiLenderInfo(
    val term: String,
    val rateType: String,
    val lvrMax: Any,
    val lvrMin: Any,
    val description: String,
    val features: List<Feature>,
    val eligibility: List<Eligibility>
)
