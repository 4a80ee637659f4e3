/*
 * Shows the user's chat channels in a swipe-to-refresh list where they can search, open, start or
 * leave a conversation. onCreate inflates the binding, wires the views and adapter in setupView,
 * then observes the auth token and the view model's streams in subscribeForLiveData. A non-blank
 * token triggers refreshChatChannels, and the view model's filteredChannels list is pushed into
 * the adapter. Loading, error and placeholder streams are one-shot events read through
 * contentIfNotHandled. Swiping a row left removes it at once and asks for confirmation, and
 * cancelling puts it back at the same index.
 */
package com.prisaria.sohoapp.feature.chat

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.databinding.ActivityChatChannelBinding
import com.prisaria.sohoapp.dialogs.LoadingDialog
import com.prisaria.sohoapp.extensions.afterTextChanged
import com.prisaria.sohoapp.extensions.hideKeyboard
import com.prisaria.sohoapp.extensions.onScrollStateChanged
import com.prisaria.sohoapp.extensions.trimmedString
import com.prisaria.sohoapp.feature.chat.adapter.ChatChannelAdapter
import com.prisaria.sohoapp.utils.AuthTokenLiveData
import com.prisaria.sohoapp.utils.SwipeToDeleteCallback
import com.prisaria.sohoapp.viewmodel.ChatChannelListViewModel
import com.prisaria.sohoapp.viewmodel.factory.ChatChannelViewModelFactory
import io.reactivex.disposables.CompositeDisposable

class ChatChannelActivity : AbsActivity() {
    companion object {
        fun createIntent(context: Context) = Intent(context, ChatChannelActivity::class.java)
    }

    /**
     * Stays null until onCreate inflates it, so reading binding earlier throws from the !! in its
     * getter.
     */
    private var _binding: ActivityChatChannelBinding? = null
    val binding: ActivityChatChannelBinding
        get() = _binding!!

    lateinit var adapter: ChatChannelAdapter

    private var loadingDialog: LoadingDialog? = null

    /**
     * Built lazily on first access through the factory, which receives this activity and a fresh
     * CompositeDisposable.
     */
    internal val chatChannelsViewModel by viewModels<ChatChannelListViewModel> {
        ChatChannelViewModelFactory(
                Dependencies.DEPENDENCIES.twilioManager,
                CompositeDisposable(),
                Injection.provideSohoService(),
                this,
                null
        )
    }

    /**
     * Shared by four views and dispatched on view id, so the start-conversation button and the
     * toolbar's right icon both open the new-message screen.
     */
    private val onViewClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.btn_connect -> chatChannelsViewModel.reconnectToChat()
            R.id.btn_start_conversation, R.id.ib_right -> navigator.openNewMessageActivity()
            R.id.ib_back -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setupView and subscribeForLiveData, since both read binding.
        _binding = ActivityChatChannelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
        // Runs after setupView because the filteredChannels observer uses the lateinit adapter,
        // which would throw if it were still unassigned.
        subscribeForLiveData()
    }

    private fun setupView() {
        binding.toolbar.tvToolbarTitle.text = getString(R.string.message_title)
        binding.toolbar.ibBack.setOnClickListener(onViewClickListener)
        binding.toolbar.ibRight.setOnClickListener(onViewClickListener)
        binding.btnConnect.setOnClickListener(onViewClickListener)
        binding.btnStartConversation.setOnClickListener(onViewClickListener)
        binding.toolbar.ibRight.apply {
            setImageResource(R.drawable.ic_new_message)
            setVisibility(View.VISIBLE)
        }

        binding.swipeLayout.setOnRefreshListener { chatChannelsViewModel.refreshChatChannels() }

        // The second callback clears the shown rows before asking for a fresh list, and the third
        // opens the new-message screen. It can refer to adapter because it only runs after the
        // assignment is done.
        adapter = ChatChannelAdapter(
                onChatChannelClickListener(),
                {
                    adapter.clearDataSet()
                    chatChannelsViewModel.refreshChatChannels()
                },
                { navigator.openNewMessageActivity() }
        )

        // Hides the soft keyboard as soon as the user starts dragging the list.
        binding.rvChannels.onScrollStateChanged { _, newState ->
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                hideKeyboard()
            }
        }

        // Every edit sends the trimmed query to the view model, which answers through
        // filteredChannels.
        binding.setSearchMessage.afterTextChanged {
            chatChannelsViewModel.updateSearchText(binding.setSearchMessage.trimmedString())
        }

        binding.rvChannels.adapter = adapter
        val swipeHandler = object : SwipeToDeleteCallback(this) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The channel is read before removeAt, because once the row is removed that
                // position points at the next channel.
                val channel = adapter.getChannelAt(viewHolder.adapterPosition)
                val position = viewHolder.adapterPosition
                // The row disappears right away, but leaveChatChannel is only called if the user
                // confirms.
                adapter.removeAt(position)
                AlertDialog.Builder(this@ChatChannelActivity)
                        .setTitle(getString(R.string.messages_dialog_title_leave_conversation))
                        .setMessage(getString(R.string.messages_dialog_message_delete_history))
                        .setPositiveButton(getString(R.string.messages_dialog_control_leave)) { dialog, _ ->
                            dialog.dismiss()
                            chatChannelsViewModel.leaveChatChannel(channel)
                        }
                        .setNegativeButton(getString(R.string.messages_dialog_control_cancel)) { dialog, _ ->
                            dialog.dismiss()
                            // Cancel restores the same channel at its old index. The full redraw
                            // also resets the swiped item view.
                            adapter.insertAt(position, channel)
                            adapter.notifyDataSetChanged()
                        }
                        .setOnCancelListener {
                            // Dismissing the dialog with back or an outside tap restores the row
                            // the same way Cancel does.
                            adapter.insertAt(position, channel)
                            adapter.notifyDataSetChanged()
                        }
                        .show()
            }

            // Empty-list and error rows return no flags so they can't be swiped, and every other
            // row swipes left only.
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                return when (viewHolder.itemViewType) {
                    R.layout.item_empty_dataset, R.layout.item_error -> 0
                    else -> ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.LEFT)
                }
            }
        }
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(binding.rvChannels)
    }

    /**
     * Returns a lambda that forwards the channel sid, title and optional participant name to the
     * conversation screen.
     */
    private fun onChatChannelClickListener(): (chatSid: String, title: String, participantName: String?) -> Unit = { chatSid, title, participantName ->
        navigator.openChatConversationScreen(chatSid, title, participantName)
    }

    private fun subscribeForLiveData() {
        // A null or blank token shows the error view and hides the new-message icon. Any other
        // value hides the error and refreshes the list, so each new token causes a refresh.
        AuthTokenLiveData.get().observe(this, { token ->
            if (token.isNullOrBlank()) {
                binding.errorViewContainer.setVisibility(View.VISIBLE)
                binding.toolbar.ibRight.setVisibility(View.GONE)
            } else {
                binding.errorViewContainer.setVisibility(View.GONE)
                binding.toolbar.ibRight.setVisibility(View.VISIBLE)
                chatChannelsViewModel.refreshChatChannels()
            }
        })

        // Each loading event drives the swipe layout's refresh spinner.
        chatChannelsViewModel.toggleLoading.observe(this, { loading ->
            loading?.contentIfNotHandled?.let { binding.swipeLayout.isRefreshing = it }
        })

        chatChannelsViewModel.displayError.observe(this, { throwable ->
            throwable?.contentIfNotHandled?.let { handleError(it) }
        })

        // True hides the list and shows the client error. False only hides the error container and
        // leaves the swipe layout's visibility as it was.
        chatChannelsViewModel.displayChatClientError.observe(this, { error ->
            error?.contentIfNotHandled?.let {
                if (it) {
                    showChatClientError()
                } else {
                    binding.errorViewContainer.setVisibility(View.GONE)
                }
            }
        })

        chatChannelsViewModel.toggleDialogLoading.observe(this, { event ->
            event?.contentIfNotHandled?.let {
                // Created on the first event and reused for every later show and dismiss.
                if (loadingDialog == null) loadingDialog = LoadingDialog(this)
                if (it.first) {
                    // The pair's second value is an optional string resource id, and null falls
                    // back to common_loading.
                    val loadingMsg = getString(it.second ?: R.string.common_loading)
                    loadingDialog?.show(loadingMsg)
                } else {
                    loadingDialog?.dismiss()
                }
            }
        })

        chatChannelsViewModel.toggleEmptyListPlaceHolder.observe(this, { event ->
            event?.contentIfNotHandled?.let {
                if (it) {
                    showEmptyListPlaceholder()
                } else {
                    binding.emptyListPlaceholder.setVisibility(View.GONE)
                }
            }
        })

        // Any non-null list, even an empty one, switches to the result container and hides the
        // empty-list placeholder.
        chatChannelsViewModel.filteredChannels.observe(this, { channels ->
            channels?.let {
                showResultContainer()
                adapter.updateDataSet(it)
            }
        })
    }

    /**
     * Keeps the swipe layout visible so pull-to-refresh still works over the placeholder.
     */
    private fun showEmptyListPlaceholder() {
        binding.swipeLayout.setVisibility(View.VISIBLE)
        binding.emptyListPlaceholder.setVisibility(View.VISIBLE)
        binding.resultContainer.setVisibility(View.GONE)
        binding.errorViewContainer.setVisibility(View.GONE)
    }

    /**
     * Hides the whole swipe layout, which also turns off pull-to-refresh until a list or
     * placeholder shows it again.
     */
    private fun showChatClientError() {
        binding.swipeLayout.setVisibility(View.GONE)
        binding.errorViewContainer.setVisibility(View.VISIBLE)
    }

    private fun showResultContainer() {
        binding.errorViewContainer.setVisibility(View.GONE)
        binding.swipeLayout.setVisibility(View.VISIBLE)
        binding.emptyListPlaceholder.setVisibility(View.GONE)
        binding.resultContainer.setVisibility(View.VISIBLE)
    }
}
