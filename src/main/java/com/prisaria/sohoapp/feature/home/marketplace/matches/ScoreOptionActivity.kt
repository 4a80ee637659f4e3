/*
 * Shows a list of score options for a set of match criteria and lets the user open the manage
 * matches screen or leave. `createIntent` packs the criteria, an edit-button flag and a
 * last-updated string into the intent. The view model factory receives all of these extras.
 * `onCreate` wires the click handlers, builds the adapter from the view model's list and then
 * observes the view model's flags and date. When the user comes back from manage matches,
 * `onResume` asks the view model for the list again and hands it to the adapter.
 */
package com.prisaria.sohoapp.feature.home.marketplace.matches

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.data.dtos.MatchCriteria
import com.prisaria.sohoapp.databinding.ActivityScoreOptionBinding
import com.prisaria.sohoapp.feature.home.marketplace.adapter.ScoreOptionAdapter
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.ScoreOptionViewModel
import com.prisaria.sohoapp.viewmodel.factory.ScoreOptionViewModelFactory

class ScoreOptionActivity : AbsActivity() {

    private lateinit var binding: ActivityScoreOptionBinding
    private lateinit var scoreAdapter: ScoreOptionAdapter
    // Set when the manage matches screen is opened, so the list is refreshed on return
    private var isOpenManageMatches: Boolean = false
    /**
     * The view model is created lazily on first access, and its factory gets this activity's
     * intent extras, so the values set in `createIntent` reach it.
     */
    private val viewModel: ScoreOptionViewModel by viewModels { ScoreOptionViewModelFactory(this,intent.extras) }

    companion object {
        const val EXTRA_MATCHES_CRITERIA = "match_criteria"
        const val EXTRA_IS_SHOW_MATCHES_EDIT_BTN = "is_show_edit_btn"
        const val EXTRA_LAST_UPDATED_DATE = "updated_at"

        /**
         * The three extra keys below are the only data this screen receives; the view model reads
         * them from the extras bundle.
         */
        fun createIntent(context: Context, matchCriteria: MatchCriteria, isShowEditBtn: Boolean, updatedAt: String): Intent {
            val intent = Intent(context, ScoreOptionActivity::class.java)
            intent.putExtra(EXTRA_MATCHES_CRITERIA, matchCriteria)
            intent.putExtra(EXTRA_IS_SHOW_MATCHES_EDIT_BTN, isShowEditBtn)
            intent.putExtra(EXTRA_LAST_UPDATED_DATE, updatedAt)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityScoreOptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        clickActions()
        setupAdapter()
        awakeObserves()
    }

    private fun awakeObserves() {
        // The edit button and the last-update text are shown in turn, not together: true shows the
        // button and hides the text, false does the opposite.
        viewModel.isShowEditBtn.observe(this){
            binding.btnManageScore.isGone = !it
            binding.txtLastUpdate.isVisible = !it
        }
        viewModel.isShowAlertForAmeties.observe(this){
            if (it)
                displayPopupMessage("Required to reload the property list to get amenities status.",null)
        }
        // A value such as "X" yields "Based on your preference on X"; null or empty hides the text
        // instead.
        viewModel.lastUpdatedAt.observe(this){
            if (it.isNullOrEmpty())
                binding.txtLastUpdate.visibility = View.GONE
            else
                binding.txtLastUpdate.text = "Based on your preference on $it"
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so later resumes, such as returning from the
        // background, don't reload the list again.
        if (isOpenManageMatches){
            isOpenManageMatches = false
            updateAdapter()
        }
    }

    private fun clickActions() {
        binding.btnManageScore.setOnClickListener {
           // The flag is set before navigating, so the `onResume` that runs on return sees it.
           isOpenManageMatches = true
           navigator.openManageMatchers()
        }
        binding.btnDone.setOnClickListener {
            navigator.exitCurrentScreen()
        }
    }

    private fun setupAdapter() {
        binding.recyclerScoreOption.layoutManager = LinearLayoutManager(this)
        // The adapter starts with the view model's current list; `updateAdapter` later replaces it
        // by asking the view model again.
        scoreAdapter = ScoreOptionAdapter(viewModel.getScoreOptionList())
        binding.recyclerScoreOption.adapter = scoreAdapter
    }


    private fun updateAdapter(){
        scoreAdapter.updateDataList(viewModel.getScoreOptionList())
    }

}
