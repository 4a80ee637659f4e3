/*
 * Lets the user pick a reason and submit a report about one piece of content, which is identified
 * by a type and an id carried in the launching intent. createIntent puts those extras into the
 * intent, and the view model factory receives the same extras. Choosing a reason stores it in the
 * view model and enables the submit button. Submitting sends the id and the trimmed message text
 * through reportContent. Three LiveData events then drive the loading dialog, the success dialog
 * that closes the screen, and error handling.
 */
package com.prisaria.sohoapp.ui

import android.animation.LayoutTransition
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.databinding.ActivityReportContentBinding
import com.prisaria.sohoapp.dialogs.LoadingDialog
import com.prisaria.sohoapp.extensions.trimmedString
import com.prisaria.sohoapp.utils.Event
import com.prisaria.sohoapp.utils.toggleState
import com.prisaria.sohoapp.viewmodel.ReportContentViewModel
import com.prisaria.sohoapp.viewmodel.factory.ReportContentViewModelFactory
import com.prisaria.sohoapp.views.RectButtonRadioGroup

class ReportContentActivity : AbsActivity(), View.OnClickListener {

    private lateinit var binding: ActivityReportContentBinding
    private var loadingDialog: LoadingDialog? = null

    /**
     * Created lazily on first access. The factory gets this activity and the intent's extras,
     * which are the same bundle createIntent fills.
     */
    private val reportContentViewModel : ReportContentViewModel by viewModels() {
        ReportContentViewModelFactory(
                this,
                intent.extras
        )
    }

    /**
     * Acts only when getContentIfNotHandled hands back a value. The dialog is built on the first
     * such event and reused after that. True shows it with the submitting text, and false
     * dismisses it.
     */
    private val loadingObserver = Observer<Event<Boolean>> {
        it.getContentIfNotHandled()?.let {
            if (loadingDialog == null)
                loadingDialog = LoadingDialog(this)
            when {
                it -> {
                    loadingDialog?.show(getString(R.string.common_submitting))
                }
                else -> {
                    loadingDialog?.dismiss()
                }
            }
        }
    }

    private val reportSubmittedObserver = Observer<Event<Boolean>> {
        // Only a true value opens the dialog. Pressing OK dismisses it first and then leaves the
        // screen.
        if (it.getContentIfNotHandled() == true) {
            AlertDialog.Builder(this)
                .setTitle(R.string.report_content_dialog_success_title)
                .setMessage(R.string.report_content_dialog_success_message)
                .setPositiveButton(getString(R.string.common_ok)) { di, _ ->
                    run {
                        di.dismiss()
                        navigator.exitCurrentScreen()
                    }
                }.show()
        }
    }

    private val reportFailedObserver = Observer<Event<Throwable>> {
        it.getContentIfNotHandled()?.let { handleError(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        subscribeForLiveData()
    }

    private fun initView() {
        // Shared by both listeners below. The layout-transition listener reads the last value that
        // isDeselectTopic wrote to decide whether the comment box comes back.
        var isTopicDeselect = false
        binding.footer.btnPrimary.text = getString(R.string.common_submit)
        binding.footer.btnSecondary.text = getString(R.string.common_cancel)
        // Submit stays disabled until the radio group reports a selection.
        binding.footer.btnPrimary.toggleState(false)
        binding.crgReason.init(reportContentViewModel.reasons, null, null)
        binding.footer.btnPrimary.setOnClickListener(this)
        binding.footer.btnSecondary.setOnClickListener(this)
        binding.crgReason.setCheckedChangeListener(object : RectButtonRadioGroup.OnCheckedChangeListener {
            override fun onCheckChanged(checked: Pair<String, String>?) {
                // Any change enables submit and stores the pair's second element, so a null pair
                // stores null.
                binding.footer.btnPrimary.toggleState(true)
                reportContentViewModel.reasonSelected = checked?.second
            }

            override fun isDeselectTopic(isDeselect: Boolean) {
                isTopicDeselect = isDeselect
                binding.footer.btnPrimary.toggleState(!isTopicDeselect)
            }
        })
        // If the group has no LayoutTransition, the safe call attaches nothing, and llComment's
        // visibility is never changed by this code.
        binding.crgReason.layoutTransition?.addTransitionListener(object : LayoutTransition.TransitionListener {
            override fun endTransition(p0: LayoutTransition?, p1: ViewGroup?, p2: View?, p3: Int) {
                // The comment box is hidden while a transition runs. When the transition ends it
                // reappears unless a topic was deselected.
                binding.llComment.visibility = if (isTopicDeselect) View.GONE else View.VISIBLE
            }

            override fun startTransition(p0: LayoutTransition?, p1: ViewGroup?, p2: View?, p3: Int) {
                binding.llComment.visibility = View.GONE
            }
        })
    }

    private fun subscribeForLiveData() {
        reportContentViewModel.loading.observe(this, loadingObserver)
        reportContentViewModel.reportSubmitted.observe(this, reportSubmittedObserver)
        reportContentViewModel.reportFailed.observe(this, reportFailedObserver)
    }

    companion object {
        const val EXTRA_REPORTABLE_ID = "reportable_id"
        const val EXTRA_REPORTABLE_TYPE = "reportable_type"

        /**
         * For example, createIntent(ctx, "post", 42) puts "post" under reportable_type and 42
         * under reportable_id.
         */
        fun createIntent(context: Context, reportableType: String, reportableId: Int): Intent {
            val i = Intent(context, ReportContentActivity::class.java)
            i.putExtra(EXTRA_REPORTABLE_TYPE, reportableType)
            i.putExtra(EXTRA_REPORTABLE_ID, reportableId)
            return i
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSecondary -> navigator.exitCurrentScreen()
            R.id.btnPrimary -> {
                try {
                    val contentType = intent.getStringExtra(EXTRA_REPORTABLE_TYPE)
                    // The -1 default marks a missing id. If the type is absent or the id reads as
                    // -1, the tap does nothing.
                    val contentId = intent.getIntExtra(EXTRA_REPORTABLE_ID, -1)
                    if (contentType != null && contentId != -1) {
                        val text = binding.etMessage.trimmedString()
                        // Only the id and the trimmed message are passed here. The type is read
                        // above but used only as a presence check.
                        reportContentViewModel.reportContent(contentId, text)
                    }
                } catch (e : IllegalArgumentException) { }
            }
        }
    }

}
