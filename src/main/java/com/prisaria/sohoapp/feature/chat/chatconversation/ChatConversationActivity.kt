/*
 * Acts as the view for ChatConversationPresenter. onCreate binds views, reads the channel sid,
 * title and subtitle from the intent and starts the presenter. The activity forwards taps, picked
 * images, link events and pull-to-refresh to the presenter. The presenter calls back through
 * initView, showChannelInfo, showMessages and the loading and error methods. showMessages needs
 * initView to have run first, because initView creates the adapter. onDestroy stops the presenter
 * only if onCreate got far enough to create it.
 */
package com.prisaria.sohoapp.feature.chat.chatconversation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.extensions.hideKeyboard
import com.prisaria.sohoapp.extensions.onScrollStateChanged
import com.prisaria.sohoapp.feature.chat.adapter.ChatConversationAdapter
import com.prisaria.sohoapp.feature.chat.model.ConversationBasicUser
import com.prisaria.sohoapp.views.CircularProfileView
import io.reactivex.disposables.CompositeDisposable

/**
 * One conversation: its messages in order, grouped by author, with link previews and images;
 * sending text and images. Opened from the chat list, a new message, a message push or a
 * /messages/{sid} link, with the channel's sid and an optional title and subtitle.
 */
class ChatConversationActivity : AbsActivity(), ChatConversationContract.ViewInteractable {

    companion object {
        /**
         * Public, unlike the title and subtitle keys, which are only written through createIntent.
         */
        const val CHAT_CHANNEL_SID_INTENT_EXTRA = "channel_sid"
        private const val CHAT_TITLE_INTENT_EXTRA = "chat_title"
        private const val CHAT_SUBTITLE_INTENT_EXTRA = "chat_subtitle"

        /**
         * A blank title or subtitle is taken from the channel once it is loaded.
         */
        fun createIntent(context: Context, channelSid: String?, title: String?, headerLeftTxt: String?): Intent {
            // Null arguments are stored as null extras; onCreate closes the screen when the sid is
            // null or blank.
            return Intent(context, ChatConversationActivity::class.java)
                .putExtra(CHAT_CHANNEL_SID_INTENT_EXTRA, channelSid)
                .putExtra(CHAT_TITLE_INTENT_EXTRA, title)
                .putExtra(CHAT_SUBTITLE_INTENT_EXTRA, headerLeftTxt)
        }
    }

    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.swipeRefresh) lateinit var swipeRefreshLayout: SwipeRefreshLayout
    @BindView(R.id.rv_chat) lateinit var rvChat: RecyclerView
    @BindView(R.id.et_message) lateinit var etMessage: EditText
    @BindView(R.id.tv_channel_name) lateinit var tvChannelName: TextView
    @BindView(R.id.tv_channel_sub_title) lateinit var tvChannelSubtitle: TextView
    @BindView(R.id.cpv_participant) lateinit var cpvParticipant: CircularProfileView
    @BindView(R.id.tv_user_typing) lateinit var tvUserTyping: TextView

    private lateinit var presenter: ChatConversationContract.ViewPresentable
    private lateinit var adapter: ChatConversationAdapter

    /**
     * Registered as a field so registration happens before the activity starts, as the Activity
     * Result API requires. A cancelled pick yields null and is ignored.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { presenter.onImagePicked(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_chat_conversation)
        // Must follow setContentView, or the bound views would not be found.
        ButterKnife.bind(this)

        setSupportActionBar(toolbar)

        val channelSid = intent.getStringExtra(CHAT_CHANNEL_SID_INTENT_EXTRA)
        // Without a sid there is no channel to load, so the activity finishes and presenter stays
        // uninitialised.
        if (channelSid.isNullOrBlank()) {
            finish()
            return
        }

        presenter = ChatConversationPresenter(
            this,
            channelSid,
            intent.getStringExtra(CHAT_TITLE_INTENT_EXTRA),
            intent.getStringExtra(CHAT_SUBTITLE_INTENT_EXTRA),
            navigator,
            CompositeDisposable(),
            contentResolver
        )
        presenter.startPresenting(false)
    }

    override fun onDestroy() {
        // Guards the early-finish path, where the presenter was never created.
        if (::presenter.isInitialized) {
            presenter.stopPresenting()
        }
        super.onDestroy()
    }

    @OnClick(R.id.btn_send)
    fun onSendClick(view: View) {
        presenter.onSendClicked(etMessage.text.toString())
    }

    @OnClick(R.id.ib_attach)
    fun onAttachClick() {
        // The MIME filter limits the picker to images.
        pickImage.launch("image/*")
    }

    @OnClick(R.id.cpv_participant)
    fun onUserAvatarClick() {
        presenter.onUserAvatarClicked()
    }

    @OnClick(R.id.ib_back)
    fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun initView() {
        adapter = ChatConversationAdapter(
            Dependencies.DEPENDENCIES.userPrefs,
            { presenter.onUrlFound(it) },
            { presenter.onOgFrameClicked(it) },
            { presenter.onRetryImageClicked(it) }
        )
        // The newest message sits at the bottom.
        rvChat.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        rvChat.adapter = adapter
        // Starting a drag on the list hides the keyboard.
        rvChat.onScrollStateChanged { _, newState ->
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                hideKeyboard()
            }
        }

        // Pulling down loads earlier messages.
        swipeRefreshLayout.setOnRefreshListener { presenter.onLoadEarlierMessages() }

        // The chat has no typing indicator.
        tvUserTyping.visibility = View.GONE
    }

    override fun showChannelInfo(title: String, subtitle: String?, participant: ConversationBasicUser?) {
        tvChannelName.text = title
        // A null subtitle clears the text; a null or blank subtitle also hides the view.
        tvChannelSubtitle.text = subtitle ?: ""
        tvChannelSubtitle.visibility = if (subtitle.isNullOrBlank()) View.GONE else View.VISIBLE
        // A null participant leaves the current avatar as it is.
        participant?.let { cpvParticipant.loadAvatar(it) }
    }

    override fun showMessages(models: List<BaseModel>, scrollToLast: Boolean) {
        adapter.updateDataSet(models)
        // Scrolls only when asked and when there is a last position, so an empty list never
        // scrolls to -1.
        if (scrollToLast && models.isNotEmpty()) {
            rvChat.scrollToPosition(models.size - 1)
        }
    }

    override fun clearMessageInput() {
        etMessage.setText("")
    }

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        swipeRefreshLayout.isRefreshing = false
    }

    override fun showError(throwable: Throwable) {
        // Error display is delegated to AbsActivity.handleError.
        handleError(throwable)
    }
}
