/*
 * Shows a list of Lender records as fixed-width cards in a RecyclerView, filling each card's logo,
 * rates, repayment and optional package text. Taps on the quote button and on the whole card go to
 * the supplied LendersListener with the bound Lender. Card width and margins are rebuilt on every
 * bind from the item's position and the compact flag.
 */
package com.prisaria.sohoapp.feature.home.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.databinding.ItemLenderBinding
import com.prisaria.sohoapp.utils.Utils
import java.text.DecimalFormat
import java.text.NumberFormat
import unnamed.Lender

class LendersAdapter(private val lenderItems: List<Lender>, private val isCompact : Boolean, private val listener: LendersListener) :
    RecyclerView.Adapter<LenderViewHolder>() {
    /**
     * Host callbacks; each receives the Lender shown on the tapped card.
     */
    interface LendersListener {
        fun onRequestQuotaClick(lender: Lender)
        fun onMoreInfoClick(lender: Lender)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LenderViewHolder {
        val binding = ItemLenderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LenderViewHolder(binding)
    }

    override fun getItemCount(): Int = lenderItems.size

    override fun onBindViewHolder(holder: LenderViewHolder, position: Int) {
        val lenderItem = lenderItems[position]
        loadImage(holder, lenderItem.lenderLogoUrl)
        holder.binding.txtTitle.text = lenderItem.displayName
        holder.binding.txtLendRate.text = formatAsPercentage(lenderItem.interestRate)
        holder.binding.txtComparisonRate.text = formatAsPercentage(lenderItem.comparisonRate)
        holder.binding.txtLendRateTitle.text = lenderItem.rateType
        holder.binding.txtAmount.text = currencyFormatNumber(lenderItem.repayment)
        // The package text is hidden with GONE when absent, so a recycled card does not keep an
        // earlier lender's text.
        if (lenderItem.pkgInfo != null){
            holder.binding.txtPkg.text = lenderItem.pkgInfo
            holder.binding.txtPkg.visibility = View.VISIBLE
        } else{
            holder.binding.txtPkg.visibility = View.GONE
        }
        // Listeners are replaced on each bind, so a recycled view reports the lender it currently
        // shows.
        holder.binding.btnRequestQuote.setOnClickListener {
            listener.onRequestQuotaClick(lenderItem)
        }
        holder.itemView.setOnClickListener {
            listener.onMoreInfoClick(lenderItem)
        }

        setMargin(position, holder.itemView, isCompact)

    }

    /**
     * Width is 270dp when compact, otherwise 310dp, in pixels. The first item gets margin_24 at
     * the start, the last gets margin_24 minus space_8 at the end, and the rest get space_8. A
     * single-item list takes the first-item branch.
     */
    private fun setMargin(position: Int, itemView: View, isCompact: Boolean) {
        val width = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, if (isCompact) 270f else 310f,
            itemView.resources.displayMetrics
        ).toInt()
        val params = RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        val margin8 = itemView.context.resources.getDimensionPixelSize(R.dimen.space_8)
        val margin24 = itemView.context.resources.getDimensionPixelSize(R.dimen.margin_24)
        if (position == 0) {
            params.marginStart = margin24
            params.marginEnd = margin8

        } else if (position == itemCount - 1) {
            params.marginEnd = margin24 - margin8
        } else {
            params.marginEnd = margin8
        }

        itemView.layoutParams = params
    }

    /**
     * The $ is a literal prefix, with thousands grouping and no decimals, so 2500.6 formats as
     * $2,501.
     */
    private fun currencyFormatNumber(number: Double): String {
        val formatter = DecimalFormat("$#,##0")
        return formatter.format(number)
    }

    /**
     * The percent format multiplies by 100, so the rate must be a fraction: 0.0599 shows as 5.99%
     * in an English locale.
     */
    private fun formatAsPercentage(value: Double): String {
        val percentFormat = NumberFormat.getPercentInstance()
        // Raising the minimum also lifts the maximum to 2, giving exactly two decimals.
        percentFormat.minimumFractionDigits = 2
        return percentFormat.format(value)
    }

    private fun loadImage(holder: LenderViewHolder, photoUrl: String) {
        Utils.setImage(
            holder.binding.imgLenderIcon.context,
            holder.binding.imgLenderIcon,
            photoUrl
        )
    }
}
