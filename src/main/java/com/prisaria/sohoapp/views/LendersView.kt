/*
 * Shows lenders in a horizontal RecyclerView with page-by-page loading driven by scrolling.
 * displayLenders replaces the whole list and reattaches the scroll listener. When the user scrolls
 * right near the end, loadMoreData raises currentPage, sets the in-flight flag and asks the
 * listener for that page. The caller then answers with displayNextLenders, which appends the items
 * and clears the flag. Taps from the adapter are passed on to the same OnClickListener.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.databinding.LendersViewBinding
import com.prisaria.sohoapp.feature.home.adapter.LendersAdapter
import unnamed.Lender

class LendersView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs),
        LendersAdapter.LendersListener {

    /**
     * Advanced by loadMoreData; displayLenders does not reset it.
     */
    internal var currentPage = 0
    /**
     * Blocks duplicate page requests while one is pending; it is set in loadMoreData and cleared
     * in displayNextLenders.
     */
    internal var isRequestMoreLenders = false
    /**
     * Scrolling stops requesting pages once currentPage reaches this value.
     */
    internal var totalPages = 20

    private lateinit var lendersAdapter: LendersAdapter
    private lateinit var binding: LendersViewBinding

    /**
     * A full display replaces this list with a new object, which is why the adapter is rebuilt;
     * next pages are appended to it in place.
     */
    private var lenderItems:MutableList<Lender> = mutableListOf()
    private var onClickListener: OnClickListener? = null
    private var isLastPage = false
    private var isCompactLenderCard = false

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = LendersViewBinding.inflate(inflater, this, true)
        configAttrs(context)
    }

    private fun configAttrs(context: Context) {
        // The adapter keeps a reference to lenderItems, so later in-place appends show up after
        // notifyDataSetChanged.
        lendersAdapter = LendersAdapter(lenderItems, isCompactLenderCard, this)
        binding.recyclerLenders.adapter = lendersAdapter
        binding.recyclerLenders.layoutManager = LinearLayoutManager(SohoApplication.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerLendersSpaceUpdate()
        titleUiUpdate()
    }

    private fun titleUiUpdate() {
        TextViewCompat.setTextAppearance(binding.txtLenderTitle, if (isCompactLenderCard) R.style.LenderHeaderCompact else R.style.LenderHeader)
    }

    /**
     * Passing false switches back to the list only if the progress bar is currently showing.
     */
    fun loadingView(isLoading: Boolean) {
        if (isLoading) {
            binding.progLenders.visibility = View.VISIBLE
            binding.recyclerLenders.visibility = View.GONE
        } else {
            showLendersList()
        }
    }

    private fun showLendersList() {
        if (binding.progLenders.visibility == View.VISIBLE) {
            binding.progLenders.visibility = View.GONE
            binding.recyclerLenders.visibility = View.VISIBLE
        }
    }

    private fun showLendersProgress() {
        if (binding.recyclerLenders.visibility == View.VISIBLE) {
            binding.recyclerLenders.visibility = View.GONE
            binding.progLenders.visibility = View.VISIBLE
        }
    }

    /**
     * Passing an empty list leaves the progress bar visible, because showLendersList is skipped; a
     * non-empty list swaps the progress bar back to the list.
     */
    fun displayLenders(lenders: List<Lender>) {
        showLendersProgress()
        clearLenders()
        showLenders(lenders)
        paginationLenderView()
        if (lenders.isNotEmpty()) {
            showLendersList()
        }
    }

    fun displayNextLenders(lenders: List<Lender>) {
        val isEmptyPage = lenders.isEmpty()
        if (!isEmptyPage) {
            lenderItems.addAll(lenders)
            lendersAdapter.notifyDataSetChanged()
            // For example, page 20 of 20 marks the last page.
            isLastPage = currentPage >= totalPages
        }

        // The flag is cleared even for an empty page, so a later scroll can request again.
        isRequestMoreLenders = false
    }

    private fun clearLenders() {
        lenderItems = mutableListOf()
        notifyLenderAdapter()
    }

    private fun showLenders(lenders: List<Lender>) {
        lenderItems = lenders.toMutableList()
        notifyLenderAdapter()
    }

    /**
     * A new adapter is built instead of notifying the old one, because the old one still points at
     * the replaced list; it also picks up the current compact flag.
     */
    private fun notifyLenderAdapter() {
        lendersAdapter = LendersAdapter(lenderItems, isCompactLenderCard, this)
        binding.recyclerLenders.adapter = lendersAdapter
    }

    private fun paginationLenderView() {
        val manager = binding.recyclerLenders.layoutManager as LinearLayoutManager

        // Clearing first keeps repeated displayLenders calls from stacking several listeners.
        binding.recyclerLenders.clearOnScrollListeners()
        binding.recyclerLenders.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val totalItems = manager.getItemCount()
                val lastVisible = manager.findLastVisibleItemPosition()

                if (dx > 0) {
                    // This fires only when the last visible index is exactly second to last; with
                    // 10 items, it fires at index 8.
                    if (lastVisible == totalItems - 2 && !isRequestMoreLenders && currentPage < totalPages) {
                        loadMoreData()
                    }
                }
            }
        })
    }

    private fun recyclerLendersSpaceUpdate() {
    }

    internal fun loadMoreData() {
        isRequestMoreLenders = true
        // The page number is increased before the request, so the first load asks for page 1.
        currentPage += 1
        onClickListener?.onLoadMoreLenders(currentPage)
    }

    fun setClickListener(mOnClickListener: OnClickListener) {
        onClickListener = mOnClickListener
    }

    override fun onMoreInfoClick(lender: Lender) {
        onClickListener?.onMoreInfo(lender)
    }

    override fun onRequestQuotaClick(lender: Lender) {
        onClickListener?.onRequestQuota(lender)
    }

    fun showLoadingPagination(isLoadingNext: Boolean) {
    }

    /**
     * The title style changes at once, while the cards use the new flag from the next
     * displayLenders call onward.
     */
    fun setCompactLenderItem(isCompact: Boolean) {
        this.isCompactLenderCard = isCompact
        titleUiUpdate()
    }

    interface OnClickListener {
        fun onMoreInfo(lender: Lender)
        fun onRequestQuota(lender: Lender)
        fun onLoadMoreLenders(nextPage: Int)
    }
}
