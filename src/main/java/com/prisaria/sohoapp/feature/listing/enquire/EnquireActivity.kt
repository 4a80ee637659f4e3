/*
 * Shows the enquiry form for the property passed in the launching intent and submits the typed
 * message through EnquireViewModel. Picking a topic in the radio group enables the Send button and
 * stores the topic on the view model. The message field's visibility comes from the group's
 * layout-transition callbacks when the group has a transition, and from the showMessageField
 * LiveData when it does not. The loading, message, success and failure LiveData drive a loading
 * dialog, the text field, a TaskSuccessFragment and an error. When the success fragment's
 * animation finishes, the screen exits.
 */
package com.prisaria.sohoapp.feature.listing.enquire

import android.animation.LayoutTransition
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.data.models.Property
import com.prisaria.sohoapp.databinding.ActivityEnquireBinding
import com.prisaria.sohoapp.dialogs.LoadingDialog
import com.prisaria.sohoapp.extensions.hideKeyboard
import com.prisaria.sohoapp.utils.EventObserver
import com.prisaria.sohoapp.viewmodel.factory.EnquiryViewModelFactory
import com.prisaria.sohoapp.views.RectButtonRadioGroup
import com.prisaria.sohoapp.views.TaskSuccessFragment

class EnquireActivity : AbsActivity(), View.OnClickListener,
    TaskSuccessFragment.TaskSuccessFragmentListener {

    private lateinit var binding: ActivityEnquireBinding
    /**
     * Created lazily on first access, which happens in initView after onCreate, so the intent
     * extras are available to the factory by then.
     */
    private val viewModel: EnquireViewModel by viewModels {
        EnquiryViewModelFactory(
            this,
            extras = intent.extras
        )
    }

    /**
     * Built on the first loading emission and then reused for every later show and dismiss.
     */
    private var loadingDialog: LoadingDialog? = null

    companion object {
        const val EXTRA_PROPERTY = "property"

        /**
         * The property is stored under EXTRA_PROPERTY, and initView reads it back with
         * getParcelableExtra to build the title.
         */
        fun createIntent(context: Context, property: Property) =
            Intent(context, EnquireActivity::class.java).also {
                it.putExtra(EXTRA_PROPERTY, property)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnquireBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    // Hides the keyboard when a touch lands outside the focused text field.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val view = currentFocus
        if (view != null) {
            val action = ev.action

            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_MOVE) {
                // Only a focused EditText outside android.webkit classes is checked; every other
                // focused view passes the event straight through.
                if (view !is EditText || view.javaClass.name.startsWith("android.webkit.")) return super.dispatchTouchEvent(
                    ev
                )
                val scrcoords = IntArray(2)
                view.getLocationOnScreen(scrcoords)
                // Turns the screen coordinates into the view's parent coordinates. For example,
                // left=20, on-screen x=120 and rawX=150 give x=50, which lies inside when right is
                // at least 50.
                val x = ev.rawX + view.left - scrcoords[0]
                val y = ev.rawY + view.top - scrcoords[1]

                if (x < view.left.toFloat() || x > view.right.toFloat() ||
                    y < view.top.toFloat() || y > view.bottom.toFloat()
                ) {
                    hideKeyboard()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun initView() {
        binding.tvTitle.text = getDisplayableAddress(intent.getParcelableExtra(EXTRA_PROPERTY))
        binding.footer.btnPrimary.text = getString(R.string.enquire_listing_btn_send_message)
        binding.footer.btnSecondary.text = getString(R.string.common_cancel)

        // Send starts disabled and is only enabled by the first topic check change.
        binding.footer.btnPrimary.isEnabled = false
        binding.footer.btnPrimary.setOnClickListener(this)
        binding.footer.btnSecondary.setOnClickListener(this)

        val sections = viewModel.getFilteredTopics(this)
        binding.crgEnquireAbout.init(sections, null, null)
        // Shared by the checked-change listener, which writes it, and the transition end callback,
        // which reads it.
        var isTopicDeselect = false
        binding.crgEnquireAbout.setCheckedChangeListener(object :
            RectButtonRadioGroup.OnCheckedChangeListener {
            override fun onCheckChanged(checkedId: Pair<String, String>?) {
                // Enabled even when checkedId is null, and the topic is then set to null.
                binding.footer.btnPrimary.isEnabled = true
                viewModel.messageTopic = checkedId?.second
            }

            override fun isDeselectTopic(isDeselect: Boolean) {
                isTopicDeselect = isDeselect
            }
        })
        binding.crgEnquireAbout.layoutTransition?.addTransitionListener(object :
            LayoutTransition.TransitionListener {
            override fun startTransition(
                transition: LayoutTransition?,
                container: ViewGroup?,
                view: View?,
                transitionType: Int,
            ) {
                // Hides the field while any transition in the group is running, so it never shows
                // mid-animation.
                binding.llMessageField.visibility = View.GONE
            }

            override fun endTransition(
                transition: LayoutTransition?,
                container: ViewGroup?,
                view: View?,
                transitionType: Int,
            ) {
                // isTopicDeselect is set by isDeselectTopic, so deselecting a topic keeps the message
                // field hidden after the animation.
                binding.llMessageField.visibility = if (isTopicDeselect) View.GONE else View.VISIBLE
            }
        })
        // The observer properties are initialized when the activity object is built, so they are
        // non-null by the time onCreate runs.
        viewModel.loading.observe(this, loadingObserver)
        viewModel.showMessageField.observe(this, showMessageFieldObserver)
        viewModel.message.observe(this, messageObserver)
        // EventObserver is used here for the success and failure events, and a plain Observer for
        // the other three streams.
        viewModel.enquirySubmitted.observe(this, EventObserver { showTaskSuccessView() })
        viewModel.enquiryFailed.observe(this, EventObserver {
            handleError(Throwable(message = "Error occurred while submitting the request. Please try again."))
        })
    }

    private fun getDisplayableAddress(property: Property?): String {
        if (property != null) {
            with(property) {
                // A non-null getAddress result returns at once. Otherwise the two address lines
                // are joined with ", ", skipping nulls, and a null property yields an empty
                // string.
                getAddress(this@EnquireActivity)?.also { return it }
            }
        }
        return listOfNotNull(property?.location?.addressLine1, property?.location?.addressLine2)
            .joinToString(", ")
    }

    private fun showTaskSuccessView() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Removes any previous success fragment with the same tag before showing a new one.
        val prevInstalled = supportFragmentManager.findFragmentByTag("TaskSuccessFragment")
        if (prevInstalled != null) {
            fragmentTransaction.remove(prevInstalled).commit()
        }
        TaskSuccessFragment.newInstance(
            getString(R.string.enquire_listing_message_success)
        ).show(supportFragmentManager, "TaskSuccessFragment")
    }

    private val loadingObserver = Observer<Boolean> { isLoading ->
        if (loadingDialog == null) loadingDialog = LoadingDialog(this)
        if (isLoading) {
            loadingDialog?.show(getString(R.string.common_loading))
        } else loadingDialog?.dismiss()
    }
    private val showMessageFieldObserver = Observer<Boolean> { showMessageField ->
        if(binding.crgEnquireAbout.layoutTransition != null)return@Observer
        binding.llMessageField.visibility = if (showMessageField) View.VISIBLE else View.GONE
    }
    /**
     * Replaces the whole text of the field with each emitted message.
     */
    private val messageObserver = Observer<String> { message ->
        binding.etMessage.setText(message)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnPrimary -> {
                // Users who are not signed in are sent to sign up or log in instead, and nothing
                // is submitted.
                if (isUserSignedIn()) {
                    // The message is trimmed before it is sent.
                    viewModel.sendEnquiry(binding.etMessage.text.toString().trim())
                } else navigator.openSignUpOrLoginActivity(
                    screenTitle = "Sign up to enquire about your dream home",
                    matcherPreferences = null
                )
            }
            R.id.btnSecondary -> {
                navigator.exitCurrentScreen()
            }
        }
    }

    /**
     * Called back by TaskSuccessFragment, which ends the screen after the success view has played.
     */
    override fun onAnimationFinished() {
        navigator.exitCurrentScreen()
    }
}
