package com.prisaria.sohoapp.feature.manage.editlisting

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.PropertyFile
import com.prisaria.sohoapp.databinding.ItemEditListingFileBinding

/**
 * The property's documents on the edit listing screen: a tap on a row opens the file, the delete
 * button asks to delete it. Holds its own copy of the list.
 */
class EditListingFilesAdapter(val listener: EditListingFilesAdapterListener)
    : RecyclerView.Adapter<EditListingFilesAdapter.EditListingFileViewHolder>() {

    interface EditListingFilesAdapterListener {
        fun onFileClicked(file: PropertyFile)
        fun onDeleteFileClicked(file: PropertyFile)
    }

    class EditListingFileViewHolder(val binding: ItemEditListingFileBinding) : RecyclerView.ViewHolder(binding.root)

    private var files: MutableList<PropertyFile> = arrayListOf()

    override fun getItemViewType(position: Int): Int {
        // The layout id doubles as the view type, as in EditListingsPhotoAdapter.
        return R.layout.item_edit_listing_file
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditListingFileViewHolder {
        return EditListingFileViewHolder(ItemEditListingFileBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int { return files.size }

    override fun onBindViewHolder(holder: EditListingFileViewHolder, position: Int) {
        val file = files[position]

        holder.binding.tvName.text = file.documentType
        holder.itemView.setOnClickListener { listener.onFileClicked(file) }
        holder.binding.btnDelete.setOnClickListener { listener.onDeleteFileClicked(file) }
    }

    fun updateFiles(files: List<PropertyFile>) {
        // Copies the items, so later changes to the caller's list do not reach this adapter.
        this.files.clear()
        files.forEach { this.files.add(it) }
        notifyDataSetChanged()
    }
}
