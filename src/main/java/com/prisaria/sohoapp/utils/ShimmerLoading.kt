/*
 * Drives one shimmer placeholder: startShow runs the animation and shows the frame, and stopHide
 * stops it and sets the frame to GONE so it takes no layout space. getViewContent separately wraps
 * one inflated layout in a new vertical container.
 */
package com.prisaria.sohoapp.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.facebook.shimmer.ShimmerFrameLayout

class ShimmerLoading(shimmerFrameLayout: ShimmerFrameLayout) {

        private val shimmerFrame: ShimmerFrameLayout = shimmerFrameLayout

        /**
         * Inflation takes the new LinearLayout as parent only for layout params (attach false),
         * then adds the view at index 0.
         */
        fun getViewContent(applicationContext: Context,layoutInflater: LayoutInflater,layoutRes:Int):View{
            val linearLayout = LinearLayout(applicationContext)
            linearLayout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
            linearLayout.orientation = LinearLayout.VERTICAL
            linearLayout.addView(layoutInflater.inflate(layoutRes,linearLayout,false),0)
            return linearLayout
        }

        fun startShow(){
            shimmerFrame.startShimmer()
            shimmerFrame.visibility = View.VISIBLE
        }

        fun stopHide(){
            shimmerFrame.stopShimmer()
            shimmerFrame.visibility = View.GONE
        }

}
