/*
 * Lists favourite destinations in a RecyclerView, binding each destination's name and full address
 * into an ItemFavDestinationBinding row. The default marker is shown only for the destination
 * flagged default. A row tap reports the destination and its adapter position to the callback
 * passed in.
 */
package com.prisaria.sohoapp.feature.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prisaria.sohoapp.databinding.ItemFavDestinationBinding
import com.prisaria.sohoapp.feature.chat.model.FavouriteDestination
import com.prisaria.sohoapp.utils.Utils

class FavDestinationsAdapter(
    private var favouriteDestinations: List<FavouriteDestination>,
    private val onFavDestinationItemClick: (FavouriteDestination, Int) -> Unit
) : RecyclerView.Adapter<FavDestinationsHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavDestinationsHolder {
        val binding =
            ItemFavDestinationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FavDestinationsHolder(binding)
    }

    override fun getItemCount(): Int {
        return favouriteDestinations.size
    }

    override fun onBindViewHolder(holder: FavDestinationsHolder, position: Int) {
        val favDestination = favouriteDestinations[position]
        holder.binding.txtName.text = favDestination.name
        holder.binding.txtAddress.text = favDestination.fullAddress
        Utils.logGson("myFav item", favDestination.name)
        if (favDestination.default) {
            holder.binding.btnDefault.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so rows line up whether or not
            // they are the default.
            holder.binding.btnDefault.visibility = View.INVISIBLE
        }
        holder.itemView.setOnClickListener {
            // The position passed is the one captured when the row was bound.
            onFavDestinationItemClick(favDestination, position)
        }
    }

    fun setItems(favouriteDestinations: List<FavouriteDestination>) {
        this.favouriteDestinations = favouriteDestinations
    }

}
