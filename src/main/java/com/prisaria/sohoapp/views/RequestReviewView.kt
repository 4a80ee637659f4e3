/*
 * Shows a fixed review prompt with a title, a message and two buttons, and passes button taps to
 * an optional ActionListener. Construction inflates the layout into this view and binds the fields
 * before it fills in the texts and click handlers.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.prisaria.sohoapp.R

class RequestReviewView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

  @BindView(R.id.tv_title)
  lateinit var tvTitle : TextView

  @BindView(R.id.tv_message)
  lateinit var tvMessage : TextView

  @BindView(R.id.btn_positive)
  lateinit var btnPositive : Button

  @BindView(R.id.btn_negative)
  lateinit var btnNegative : Button

  /**
   * Read at click time, so it can be set after construction; while it is null, taps do nothing.
   */
  var actionListener : ActionListener? = null

  init {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    inflater.inflate(R.layout.review_item_body, this, true)
    ButterKnife.bind(this)
    initView()
  }

  private fun initView(){
    tvTitle.visibility = View.VISIBLE
    tvTitle.text = resources.getString(R.string.request_review_title)
    tvMessage.text = resources.getString(R.string.request_review_message)
    btnNegative.text = resources.getString(R.string.news_feed_review_not_really)
    btnPositive.text = resources.getString(R.string.news_feed_review_ok_sure)
    // The negative button maps to onRemindMeLaterClicked and the positive one to
    // onReviewAppClicked.
    btnNegative.setOnClickListener {
      actionListener?.onRemindMeLaterClicked()
    }
    btnPositive.setOnClickListener {
      actionListener?.onReviewAppClicked()
    }
  }


  interface ActionListener {
    fun onRemindMeLaterClicked()
    fun onReviewAppClicked()
  }
}
