/*
 * Shows Google connections as selectable rows in a RecyclerView and narrows them with a text
 * filter. Rows are bound from the filtered list, while selection lives in a separate list matched
 * by equality, so a chosen connection stays chosen after filtering or after a new list arrives
 * through updateConnections. Each row click toggles that connection and hands the whole selected
 * list to the listener.
 */
package com.prisaria.sohoapp.feature.invites.google

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.GoogleConnection
import com.prisaria.sohoapp.feature.invites.contacts.ContactViewHolder

class GoogleConnectionsAdapter(var connections: List<GoogleConnection>,
                               var listener: GoogleConnectionsAdapterListener?) :
		RecyclerView.Adapter<ContactViewHolder>(), Filterable {

    /**
     * Rows are bound from this list, not from connections. It starts as the same list and is
     * replaced by filter results and by each new list from updateConnections.
     */
    private var mFilteredConnections: List<GoogleConnection> = connections
    /**
     * This list is never cleared here, so it survives filtering and updateConnections. contains
     * and remove rely on GoogleConnection equality, and this same mutable list is what the
     * listener receives.
     */
    private val mSelectedConnections: ArrayList<GoogleConnection> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return ContactViewHolder(itemView)
    }

    override fun getItemCount() = mFilteredConnections.size

    /**
     * The layout id doubles as the view type, so onCreateViewHolder inflates whatever id this
     * returns, and every row uses one layout.
     */
    override fun getItemViewType(position: Int) = R.layout.item_invite_contact

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val googleConnection = mFilteredConnections[position]
        // With both names empty this is a single space, which the trim check below treats as no
        // name, so the email fills the name field instead.
        val name = "${googleConnection.firstName} ${googleConnection.lastName}"
        // This value is captured per bind and flipped by the click listener, so the row's shown
        // state matches mSelectedConnections until the row is rebound.
        var isSelected = mSelectedConnections.contains(googleConnection)

		if (name.trim().isNotEmpty()) {
			holder.tvName.text = name
			holder.tvNumber.text = googleConnection.email
			holder.tvNumber.visibility = if (googleConnection.email.isEmpty()) View.GONE else View.VISIBLE
		} else {
			holder.tvName.text = googleConnection.email
			holder.tvNumber.visibility = View.GONE
		}

        holder.ivAvatar.loadAvatar(name.ifBlank { googleConnection.email }, googleConnection.avatarUrl)

        holder.setIsSelected(isSelected)
        // Each toggle reports the full selected list, not just the row that changed.
        holder.itemView.setOnClickListener {
            if (isSelected) {
                mSelectedConnections.remove(googleConnection)
            } else {
                mSelectedConnections.add(googleConnection)
            }
            isSelected = !isSelected
            holder.setIsSelected(isSelected)
            listener?.onSelectedConnectionsUpdated(mSelectedConnections)
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Filter runs this off the main thread, and a null or empty query yields the complete
             * connections list.
             */
            override fun performFiltering(p0: CharSequence?): FilterResults? {
                val constraint = p0?.toString() ?: ""

                val filterResults = FilterResults()
                if (constraint.isEmpty()) {
                    filterResults.values = connections
                } else {
                    // This is a case-insensitive substring match on full name, email or mobile;
                    // for example the query "ann" keeps a connection whose first name is "Joanna".
                    filterResults.values = connections.filter {
                        "${it.firstName} ${it.lastName}".contains(constraint, true)
                                || it.email.contains(constraint, true)
                                || it.mobile.contains(constraint, true)

                    }
                }
                return filterResults
            }

            override fun publishResults(p0: CharSequence?, p1: FilterResults?) {
                // A null result, or a value that is not a list, leaves the adapter showing no
                // rows.
                mFilteredConnections = p1?.values as? List<GoogleConnection> ?: listOf()
                notifyDataSetChanged()
            }

        }
    }

    /**
     * This also drops any active filter, so the rows show the full new list even while a search
     * query is still typed.
     */
    fun updateConnections(connections: List<GoogleConnection>) {
        this.connections = connections
        mFilteredConnections = connections
        notifyDataSetChanged()
    }
}
