/*
 * Shows a post's comments in a RecyclerView, with an optional load-more row at position 0 when the
 * pagination info reports a next page. When that row is present, every later position maps to
 * modelList shifted by one. getItemCount, getItemViewType and onBindViewHolder all apply the same
 * offset. Older pages are inserted at the top, new comments are appended at the bottom, and
 * locally saved comments are swapped by tempId. Each change redraws the whole list.
 */
package com.prisaria.sohoapp.feature.home.more.profile.post.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.feature.home.more.profile.post.model.CommentItem
import com.prisaria.sohoapp.feature.home.more.profile.post.viewholder.CommentViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.post.viewholder.LoadMoreViewHolder
import com.prisaria.sohoapp.views.CommentView

class CommentsAdapter(private val listener: CommentsListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var modelList : MutableList<BaseModel> = ArrayList()
    var paginationInformation: PaginationInformation? = null
    /**
     * Null pagination info counts as having no next page, so no load-more row is shown.
     */
    private val shouldShowPaginationHolder get() = paginationInformation?.hasNextPage ?: false

    companion object {
        private const val ITEM_COMMENT_HOLDER = 1
        /**
         * View type 0 is reserved for the load-more row. onCreateViewHolder builds a comment
         * holder for any other type, including the model's own itemViewType.
         */
        private const val ITEM_PAGINATION_HOLDER = 0
    }

    interface CommentsListener : CommentView.CommentViewListener {
        fun onLoadMoreClick(page: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        return if (viewType == ITEM_PAGINATION_HOLDER) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_load_more, parent, false)
            // The holder receives the pagination info that is current when it is created.
            LoadMoreViewHolder(view, paginationInformation, listener)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_comment, parent, false)
            CommentViewHolder(view, listener)
        } as BaseViewHolder<BaseModel>
    }

    override fun getItemCount(): Int {
        // For example, 5 comments with hasNextPage true give 6 rows, with comment i at position i
        // + 1.
        return modelList.size + if (shouldShowPaginationHolder) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            shouldShowPaginationHolder && position == 0 -> ITEM_PAGINATION_HOLDER
            shouldShowPaginationHolder -> modelList[position - 1].itemViewType
            else -> modelList[position].itemViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Only comment holders are bound here, so the load-more row gets no per-position binding.
        if (holder is CommentViewHolder && shouldShowPaginationHolder) {
            holder.onBindViewHolder(modelList[position - 1] as CommentItem)
        } else if (holder is CommentViewHolder && !shouldShowPaginationHolder) {
            holder.onBindViewHolder(modelList[position] as CommentItem)
        }
    }

    /**
     * Function to update Comments
     *
     *@param modelList comments to insert at the top of the list
     *@param paginationInformation updates Pagination Info [PaginationInformation]
     */
    fun updateComments(modelList: List<BaseModel>, paginationInformation: PaginationInformation) {
        // Inserting at index 0 keeps the given page's order ahead of the comments already shown.
        this.modelList.addAll(0,modelList)
        this.paginationInformation = paginationInformation
        this.notifyDataSetChanged()
    }

    /**
     * Function to append Comment to the last [CommentItem]
     *
     * @param model [CommentItem]
     */
    fun updateComments(model: BaseModel) {
        this.modelList.add(model)
        this.notifyDataSetChanged()
    }


    /**
     * Function to replace the old local saved comment item with the one sharing its temp id
     *
     * @param model [CommentItem]
     */
    fun replaceComment(model: BaseModel) {

        // Every item, and the argument, are cast to CommentItem, so the list must hold only
        // comments.
        val removeIndex = modelList.indexOfFirst {
            (it as CommentItem).tempId == (model as CommentItem).tempId
        }

        this.modelList[removeIndex] = model
        this.notifyDataSetChanged()
    }


    /**
     * Function to remove the deleted comment from recyclerview
     *
     * @param commentId Id of the deleted comment
     */
    fun removeComment(commentId: Int) {

        // removeIf needs API level N. Below it, only the first comment with the id is removed,
        // while removeIf removes every match.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            val removeIndex = modelList.indexOfFirst {(it as CommentItem).comment.id == commentId}
            if (removeIndex != -1) {
                this.modelList.removeAt(removeIndex)
            }
        } else {
            modelList.removeIf {(it as CommentItem).comment.id == commentId}
        }

        this.notifyDataSetChanged()
    }
}
