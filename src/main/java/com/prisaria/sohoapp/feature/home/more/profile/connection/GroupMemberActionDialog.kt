/*
 * A bottom sheet that shows one group member's name and offers two actions on them: making them
 * group admin, or blocking them after a confirmation dialog. newInstance stores the Group and User
 * in the fragment arguments, and each click handler reads them back and passes their ids to the
 * listener, falling back to -1 for a missing one. setListener must be called before show, which
 * throws otherwise. The listener lives only in a field, so a sheet that reaches onViewCreated
 * without one dismisses itself.
 */
package com.prisaria.sohoapp.feature.home.more.profile.connection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.Group
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.dialogs.SohoConfirmationDialog

class GroupMemberActionDialog : BottomSheetDialogFragment() {

    /**
     * Kept only in memory, not in the arguments, so it is gone after the fragment is recreated;
     * every call through it uses ?. and does nothing while it is null.
     */
    private var listener: GroupMemberActionSheetListener? = null
    @BindView(R.id.tv_member_name) lateinit var tvMemberName: TextView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_group_member_actions, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored by the system after rotation or process death, setListener was never called:
        // the sheet closes rather than offer actions that would go nowhere.
        if (listener == null) dismiss()
        // If the argument is missing, fullName() is never called and the label is set to null,
        // which leaves it empty.
        var member = this.arguments?.getParcelable<User>("group_member")
        tvMemberName.text = member?.fullName()
    }

    /**
     * Callers chain the listener in before this point, as in newInstance(group,
     * member).setListener(l).show(fm, TAG).
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (listener == null) {
            throw RuntimeException(context.toString() + " must implement GroupMemberActionSheetListener")
        }
        super.show(manager, tag)
    }

    /**
     * Returns this so the call can sit between newInstance and show.
     */
    fun setListener(listener: GroupMemberActionSheetListener): GroupMemberActionDialog {
        this.listener = listener
        return this
    }

    /**
     * Both calls receive plain ids, and either id is -1 when its argument was absent.
     */
    interface GroupMemberActionSheetListener {
        fun onMakeAsGroupAdminClicked(groupId: Int, newAdminId: Int)
        fun onBlockUserClicked(groupId: Int, memberId: Int)
    }

    @OnClick(R.id.tv_make_group_admin)
    fun onMakeGroupAdminClicked() {
        // The listener field survives dismiss, so the call below still reaches the host.
        this.dismiss()
        var group = this.arguments?.getParcelable<Group>("group")
        var member = this.arguments?.getParcelable<User>("group_member")
        listener?.onMakeAsGroupAdminClicked(group?.id ?: -1, member?.id ?: -1)
    }

    @OnClick(R.id.tv_block_user)
    fun onBlockUserClicked() {
        // The sheet closes before the confirmation appears, so the confirmation is shown on the
        // context captured below rather than inside this sheet.
        this.dismiss()
        var group = this.arguments?.getParcelable<Group>("group")
        var member = this.arguments?.getParcelable<User>("group_member")

        // When the fragment is detached, context is null: no confirmation appears and the block
        // request is never sent.
        context?.let { context ->
            var confirmationDialog = SohoConfirmationDialog(context)
            var confirmationMessage = this@GroupMemberActionDialog.getString(R.string.group_member_list_dialog_are_you_sure_block_member, member?.fullName(), group?.name)
            var positiveBtnText = getString(R.string.dialog_positive_continue)
            var negativeBtnText = getString(R.string.dialog_negative_cancel)

            // Title is left at its default
            confirmationDialog.show(
                message = confirmationMessage,
                positiveBtnText = positiveBtnText,
                negativeBtnText = negativeBtnText,
                positiveBtnListener = { dialog, _ ->
                    dialog.dismiss()
                    listener?.onBlockUserClicked(group?.id ?: -1, member?.id ?: -1)
                },
                negativeBtnListener = { dialog, _ ->
                    dialog.dismiss()
                }
            )
        }
    }

    companion object {
        const val TAG: String = "GroupMemberActionDialogFragment"
        /**
         * The keys written here must match the ones read in onViewCreated and in both click
         * handlers.
         */
        fun newInstance(group: Group, member: User): GroupMemberActionDialog {
            val fragment = GroupMemberActionDialog()
            val args = Bundle()
            args.putParcelable("group", group)
            args.putParcelable("group_member", member)
            fragment.arguments = args
            return fragment
        }
    }
}
