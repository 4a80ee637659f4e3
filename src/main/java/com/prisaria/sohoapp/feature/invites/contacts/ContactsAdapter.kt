/*
 * Binds a contacts Cursor to list rows and tracks which contacts the user has ticked. Column
 * indexes are looked up once from the constructor's cursor. Each bind reads the current row, works
 * out whether it is selected by matching its id in selectedContacts, and installs a click handler
 * that toggles the entry and reports the whole list to the listener.
 */
package com.prisaria.sohoapp.feature.invites.contacts

import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.Contact
import com.prisaria.sohoapp.utils.CursorRecyclerViewAdapter

class ContactsAdapter(
    context: Context,
    cursor: Cursor,
    val listener: ContactsAdapterListener?
) : CursorRecyclerViewAdapter<ContactViewHolder>(context, cursor) {

    /**
     * getColumnIndex gives -1 for a missing column. The indexes are fixed from the first cursor,
     * so any later cursor is read at these same positions.
     */
    private val COL_ID_INDEX: Int = cursor.getColumnIndex(ContactsContract.Contacts._ID)
    private val COL_NAME_INDEX: Int = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
    private val COL_NUMBER_INDEX: Int = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
    private val COL_PHOTO_INDEX: Int = cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI)

    private var selectedContacts : MutableList<Contact> = mutableListOf()

    /** Rv Impl **/

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return ContactViewHolder(itemView)
    }

    override fun onBindViewHolder(viewHolder: ContactViewHolder, cursor: Cursor?) {
        cursor?.let {
            // A null id becomes -1 and a null name becomes "", while the number and photo stay
            // null.
            val contactId = if (!it.isNull(COL_ID_INDEX)) it.getInt(
                COL_ID_INDEX
            ) else -1
            val contactName =
                if (!it.isNull(COL_NAME_INDEX)) it.getString(COL_NAME_INDEX) else ""
            val contactNumber =
                if (!it.isNull(COL_NUMBER_INDEX)) it.getString(COL_NUMBER_INDEX) else null
            val contactPhoto =
                if (!it.isNull(COL_PHOTO_INDEX)) it.getString(COL_PHOTO_INDEX) else null

            // Selection is matched by contact id, not by position, so a recycled row that rebinds
            // to id 7 shows as checked if 7 was ticked.
            var isContactSelected = selectedContacts.any { contact -> contact.id == contactId }

            viewHolder.tvName.text = contactName

            viewHolder.tvNumber.text = contactNumber
            // Rows without a number hide the number line altogether.
            viewHolder.tvNumber.visibility = if (contactNumber == null) View.GONE else View.VISIBLE

            viewHolder.ivAvatar.loadAvatar(contactName, contactPhoto)

            viewHolder.setIsSelected(isContactSelected)

            // Ticking adds a Contact with id, name and number but no photo, and unticking removes
            // every entry with that id. The listener receives the adapter's own list.
            viewHolder.itemView.setOnClickListener {
                if (isContactSelected) {
                    selectedContacts.removeAll { contact -> contact.id == contactId }
                } else {
                    selectedContacts.add(
                        Contact(contactId, contactName, contactNumber)
                    )
                }

                isContactSelected = !isContactSelected
                viewHolder.setIsSelected(isContactSelected)

                listener?.onSelectedContactsUpdated(selectedContacts)
            }
        }
    }

    /**
     * The view type is the layout id, so onCreateViewHolder inflates it directly.
     */
    override fun getItemViewType(position: Int): Int = R.layout.item_invite_contact
}
