/*
 * Shows a user's avatar in a circle, switching between a remote image in pivProfilePhoto and the
 * initials placeholder. Construction inflates the layout, binds the views, and only then reads the
 * cpv_size attribute and applies it. Sizing must come after binding because it touches both
 * children. Size pairs a diameter in dp with a text size in sp, and setSize chooses a pair by
 * matching the diameter. Each loadAvatar overload shows exactly one child: the photo when a
 * non-empty URL exists, otherwise the placeholder.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.MobileUser
import com.prisaria.sohoapp.extensions.dpToPx
import com.prisaria.sohoapp.feature.chat.model.ConversationBasicUser

class CircularProfileView(
    context: Context,
    attrs: AttributeSet,
) : RelativeLayout(context, attrs) {

    @BindView(R.id.piv_profile_photo)
    lateinit var pivProfilePhoto: ProgressImageView

    @BindView(R.id.circular_profile_place_holder)
    lateinit var circularProfilePlaceHolder: CircularProfilePlaceHolder

    init {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.circular_profile_view, this, true)
        ButterKnife.bind(this)
        configAttributes(context, attrs)
    }

    private fun configAttributes(context: Context, attrs: AttributeSet) {
        // If cpv_size is missing, REGULAR's diameter is used, giving a 64dp circle with 20sp text.
        // recycle returns the TypedArray once it has been read.
        context.obtainStyledAttributes(attrs, R.styleable.CircularProfileView).apply {
            this.getInteger(
                R.styleable.CircularProfileView_cpv_size,
                Size.REGULAR.dimen.first
            ).let {
                setSize(it)
            }
            recycle()
        }
    }

    /**
     * The value must equal one of the diameters 40, 48, 64 or 96. setSize(48) gives a 48dp circle
     * with 16sp text, and any other value matches no branch and leaves the current size unchanged.
     */
    fun setSize(size: Int) {
        when (size) {
            Size.SMALL.dimen.first -> {
                setDimenValue(Size.SMALL.dimen.first, Size.SMALL.dimen.second)
            }
            Size.REGULAR.dimen.first -> {
                setDimenValue(Size.REGULAR.dimen.first, Size.REGULAR.dimen.second)
            }
            Size.LARGE.dimen.first -> {
                setDimenValue(Size.LARGE.dimen.first, Size.LARGE.dimen.second)
            }
            Size.XSMALL.dimen.first -> {
                setDimenValue(Size.XSMALL.dimen.first, Size.XSMALL.dimen.second)
            }
        }
    }

    private fun setDimenValue(circleImageSize: Int, textSize: Int) {
        // Only the diameter is converted from dp to pixels. The same pixel value sizes both the
        // photo and the placeholder, while the text size passes through unconverted to be read as
        // sp.
        val circularImageSize = circleImageSize.dpToPx(resources)
        val lp: ViewGroup.LayoutParams = pivProfilePhoto.layoutParams
        lp.width = circularImageSize
        lp.height = circularImageSize
        pivProfilePhoto.layoutParams = lp
        circularProfilePlaceHolder.setDimension(circularImageSize, textSize.toFloat())
    }

    fun loadAvatar(user: MobileUser) {
        // The Elvis operator falls back to imageUrl only when mediumImageUrl is null. An empty
        // medium URL therefore does not fall back and shows the placeholder.
        val avatarUrl: String? = user.profileImage?.mediumImageUrl
            ?: user.profileImage?.imageUrl
        if (!avatarUrl.isNullOrEmpty()) {
            circularProfilePlaceHolder.visibility = View.GONE
            pivProfilePhoto.loadImage(avatarUrl)
            pivProfilePhoto.visibility = View.VISIBLE
        } else {
            pivProfilePhoto.visibility = View.GONE
            circularProfilePlaceHolder.loadPlaceHolder(user.displayableName)
            circularProfilePlaceHolder.visibility = View.VISIBLE
        }
    }

    fun loadAvatar(user: ConversationBasicUser) {
        val avatarUrl: String? = user.avatar?.url
        if (!avatarUrl.isNullOrEmpty()) {
            circularProfilePlaceHolder.visibility = View.GONE
            pivProfilePhoto.loadImage(avatarUrl)
            pivProfilePhoto.visibility = View.VISIBLE
        } else {
            pivProfilePhoto.visibility = View.GONE
            circularProfilePlaceHolder.loadPlaceHolder(user)
            circularProfilePlaceHolder.visibility = View.VISIBLE
        }
    }

    /**
     * With the default null URL, the placeholder is built from fullname.
     */
    fun loadAvatar(fullname: String, avatarUrl: String? = null) {
        if (!avatarUrl.isNullOrEmpty()) {
            circularProfilePlaceHolder.visibility = View.GONE
            pivProfilePhoto.loadImage(avatarUrl)
            pivProfilePhoto.visibility = View.VISIBLE
        } else {
            pivProfilePhoto.visibility = View.GONE
            circularProfilePlaceHolder.loadPlaceHolder(fullname)
            circularProfilePlaceHolder.visibility = View.VISIBLE
        }
    }

    /**
     * Diameters must stay distinct, because setSize chooses a size by the first value alone.
     */
    enum class Size(val dimen: Pair<Int, Int>) {
        XSMALL(Pair(40, 12)),
        SMALL(Pair(48, 16)),
        REGULAR(Pair(64, 20)),
        LARGE(Pair(96, 32))
    }
}
