/*
 * Shows a user's circular avatar, with either an agent role badge or, for reactions, a reaction
 * icon. Layout attributes set the avatar size and whether reaction mode hides the role label. The
 * two populateView overloads fill the view from a user or from a reaction. load takes a builder
 * and tries the user, then the reaction's author, then a bare avatar URL, and stops at the first
 * that applies.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.enums.UserRole
import com.prisaria.sohoapp.data.models.BasicUser
import com.prisaria.sohoapp.data.models.Image
import com.prisaria.sohoapp.data.models.MobileUser
import com.prisaria.sohoapp.data.models.Reaction

class UserProfileAvatarView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    @BindView(R.id.circular_profile_image_view)
    lateinit var circularProfileView: CircularProfileView
    @BindView(R.id.tv_user_role)
    lateinit var tvUserRole: TextView
    @BindView(R.id.iv_reaction)
    lateinit var ivReaction: ImageView
    private var isReactionEnabled: Boolean = false

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.user_profile_avatar_view, this, true)
        ButterKnife.bind(this)

        configAttributes(context, attrs)

    }

    private fun configAttributes(context: Context, attrs: AttributeSet?) {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.UserProfileAvatarView)
        // The default is the first value of SMALL's dimen; the integer read is passed unchanged to
        // setSize.
        val size = styledAttributes.getInteger(R.styleable.UserProfileAvatarView_upav_size, CircularProfileView.Size.SMALL.dimen.first)
        circularProfileView.setSize(size)
        // Reaction mode hides the role label once at inflation; a later populateView with an agent
        // user can show it again.
        isReactionEnabled = styledAttributes.getBoolean(R.styleable.UserProfileAvatarView_upav_reactionEnabled, false)
        if (isReactionEnabled) {
            tvUserRole.visibility = View.GONE
        }
        styledAttributes.recycle()
    }

    fun populateView(user: MobileUser, showAgentBadge: Boolean) {
        circularProfileView.loadAvatar(user)
        // The badge needs both the agent check and the caller's flag; otherwise the label is
        // hidden, so a reused view does not keep an old badge.
        if (user.isAgent() && showAgentBadge) {
            tvUserRole.text = UserRole.AGENT.role.capitalize()
            tvUserRole.visibility = View.VISIBLE
        } else {
            tvUserRole.visibility = View.GONE
        }
    }

    fun populateView(userReaction: Reaction) {
        // A reaction without an author leaves the view unchanged.
        userReaction.author?.let { author ->
            circularProfileView.loadAvatar(author)
            ivReaction.visibility = View.VISIBLE

            // Only a type equal to "like" sets the image; other types keep whatever ivReaction
            // already shows.
            if (userReaction.reactionType == "Like".lowercase()) {
                ivReaction.setImageResource(R.drawable.ic_like_circle_outline_24dp)
            }
        }
    }

    /**
     * A builder holding both a user and a URL loads only the user. A reaction whose author is null
     * does not count as loaded, so the URL is used after it.
     */
    fun load(builder: ProfileAvatarLoaderBuilder) {
        var isLoaded = false
        builder.user?.let { user ->
            circularProfileView.loadAvatar(user)
            if (user.isAgent() && builder.showAgentBadge) {
                tvUserRole.text = UserRole.AGENT.role.capitalize()
                tvUserRole.visibility = View.VISIBLE
            } else {
                tvUserRole.visibility = View.GONE
            }

            isLoaded = true
        }

        if (!isLoaded) {
            builder.userReaction?.let { userReaction ->
                userReaction.author?.let { author ->
                    circularProfileView.loadAvatar(author)
                    ivReaction.visibility = View.VISIBLE

                    if (userReaction.reactionType == "Like".lowercase()) {
                        ivReaction.setImageResource(R.drawable.ic_like_circle_outline_24dp)
                    }

                    isLoaded = true
                }
            }
        }

        // The URL is wrapped in a new BasicUser with only its avatar image set, so loadAvatar can
        // take it like any user.
        builder.avatarUrl?.let { avatarUrl ->
            if (!isLoaded) {
                circularProfileView.loadAvatar(BasicUser().apply {
                    avatar = Image().apply {
                        imageUrl = avatarUrl
                    }
                })
            }
        }
    }


    /**
     * Each secondary constructor fills one source, and the properties can also be set directly to
     * combine them. showAgentBadge returns the builder so calls can chain.
     */
    class ProfileAvatarLoaderBuilder {
        var avatarUrl: String? = null
        var user: MobileUser? = null
        var userReaction: Reaction? = null
        var showAgentBadge = false

        constructor()

        constructor(user: MobileUser) {
            this.user = user
        }

        constructor(userReaction: Reaction) {
            this.userReaction = userReaction
        }

        constructor(avatarUrl: String) {
            this.avatarUrl = avatarUrl
        }


        fun showAgentBadge(showAgentBadge: Boolean): ProfileAvatarLoaderBuilder {
            this.showAgentBadge = showAgentBadge
            return this
        }
    }
}
