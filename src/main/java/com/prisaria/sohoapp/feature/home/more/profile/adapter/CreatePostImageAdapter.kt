/*
 * Holds the images picked for a new post. Every item is inflated from its own layout id and bound
 * by PostImageViewHolder, which gets the remove listener. Callers add one image or swap the whole
 * list, remove an image by Uri, and read the Uris back in list order. Each change redraws the
 * whole list.
 */
package com.prisaria.sohoapp.feature.home.more.profile.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.post.model.CreatePostImageItem
import com.prisaria.sohoapp.feature.home.more.profile.post.viewholder.PostImageViewHolder

/**
 * The passed list is changed in place, so the caller's list sees every add, clear and removal.
 */
class CreatePostImageAdapter(
    private val modelList: MutableList<BaseModel>,
    private val listener: CreatePostListener
) :
    RecyclerView.Adapter<BaseViewHolder<BaseModel>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return PostImageViewHolder(itemView, listener) as BaseViewHolder<BaseModel>
    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    override fun getItemViewType(position: Int): Int {
        return modelList[position].getItemViewType()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) {
        holder.onBindViewHolder(modelList[position])
    }

    fun updateAdapter(model: BaseModel) {
        modelList.add(model)
        notifyDataSetChanged()
    }

    fun updateAdapter(models: List<BaseModel>) {
        modelList.clear()
        modelList.addAll(models)
        notifyDataSetChanged()
    }

    fun removeImage(uri: Uri) {
        // Every item is cast to CreatePostImageItem, so the list must hold only those. A Uri that
        // is not found leaves both the list and the view untouched.
        val index = modelList.indexOfFirst { (it as CreatePostImageItem).uri == uri }
        if (index == -1) return
        modelList.removeAt(index)
        notifyDataSetChanged()
    }

    fun getUriList(): List<Uri> {
        return modelList.map { (it as CreatePostImageItem).uri }
    }

    interface CreatePostListener {
        fun onImageRemoveClicked(uri: Uri)
    }
}
