/*
 * A clickable upload area with two states: an action label with an icon, or a progress bar with a
 * title and a cancel button while an upload runs. setProgress and hideProgress switch between the
 * states and turn clickability off and on, so the area's own click can fire only while idle. Touch
 * dispatch is overridden so that a finger lift consumed by a child still triggers the area's
 * click. Cancel taps go to the listener.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.prisaria.sohoapp.R

class UploadFileView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    @BindView(R.id.rl_progress_container)
    lateinit var rlProgressContainer: RelativeLayout
    @BindView(R.id.pb_upload)
    lateinit var pbUpload: ProgressBar
    @BindView(R.id.tv_uploading_title)
    lateinit var tvUploadingTitle: TextView
    @BindView(R.id.tv_upload_action)
    lateinit var tvUploadAction: TextView
    var listener: UploadFileViewListener? = null
    // Set when the finger lift reaches this layout's own onTouchEvent, which already performs the click.
    private var upReachedSelf = false

    // Exists beside the property it sets, so its JVM name differs from the property's own setter.
    @JvmName("applyListener")
    fun setListener(listener: UploadFileViewListener?) {
        this.listener = listener
    }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_upload_file, this, true)
        ButterKnife.bind(this)
        configAttributes(context, attrs)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // This is decided before dispatch. If a child consumes the lift, upReachedSelf stays false
        // and callOnClick runs below. If the lift reaches onTouchEvent, the normal click path
        // handles it and this one is skipped, so the click fires once.
        val fireClick = ev.action == MotionEvent.ACTION_UP && isClickable && hasOnClickListeners()
        // Reset on every event so a flag left by an earlier lift cannot suppress this one.
        upReachedSelf = false
        val handled = super.dispatchTouchEvent(ev)
        if (fireClick && !upReachedSelf) {
            callOnClick()
        }
        return handled
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            upReachedSelf = true
        }
        return super.onTouchEvent(event)
    }

    private fun configAttributes(context: Context, attrs: AttributeSet?) {
        // An icon resource of 0 sets no icon, and a missing text attribute leaves the label empty.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UploadFileView)
        tvUploadAction.setCompoundDrawablesWithIntrinsicBounds(typedArray.getResourceId(R.styleable.UploadFileView_ufv_actionIcon,0),0,0,0)
        tvUploadAction.text = typedArray.getString(R.styleable.UploadFileView_ufv_actionText)
        typedArray.recycle()
    }

    /**
     * progress is scaled by 100 and truncated, so 0.45 sets 45 and 0.999 sets 99.
     */
    fun setProgress(progress: Float, title: String) {
        rlProgressContainer.visibility = View.VISIBLE
        tvUploadingTitle.text = title
        tvUploadAction.visibility = View.GONE
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> // Supported from SDK 24
                pbUpload.setProgress((progress * 100).toInt(), true)

            else -> pbUpload.progress = (progress * 100).toInt()
        }
        // While an upload runs the area is not clickable, so fireClick in dispatchTouchEvent stays
        // false.
        isClickable= false
        isFocusable= false
    }

    fun hideProgress() {
        rlProgressContainer.visibility = View.GONE
        tvUploadAction.visibility = View.VISIBLE
        isClickable= true
        isFocusable= true
    }

    /**
     * The cancel button sits inside the progress container, so it can only be tapped while
     * progress is shown.
     */
    @OnClick(R.id.ibtn_cancel)
    fun onClickCancel(view: View) {
        listener?.onCancelClicked()
    }

}
