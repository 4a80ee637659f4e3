/*
 * Immutable data holder pairing a list of Lender results with five integer counters.
 */
package unnamed

data class EffiLender(
    val count: Int,
    val limit: Int,
    val results: List<Lender>,
    val skip: Int,
    val total: Int,
    val totalLenders: Int
)
