/*
 * Holds one lender's loan offer with its rates and repayment figures.
 */
package unnamed

/**
 * Only repayment and pkgInfo can change after construction.
 */
data class Lender(
    val id: String,
    val lenderLogoUrl: String,
    val displayName: String,
    val interestRate: Double,
    val comparisonRate: Double,
    val rateType: String,
    var repayment: Double,
    var pkgInfo: String,
    val name: String,
    val lender: String,
    val repaymentType: String,
    val duplicates: Int
)
