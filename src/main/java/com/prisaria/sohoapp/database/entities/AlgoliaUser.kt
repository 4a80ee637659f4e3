/*
 * Room entity for a user row that reuses BasicUser's fields and leaves two of them out of the
 * table. It builds its display name and tag line from its own fields.
 */
package com.prisaria.sohoapp.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.data.models.BasicUser
import com.prisaria.sohoapp.database.SohoDatabase
import java.util.Date

/**
 * Class to define algolia user table
 */
@Entity(
    tableName = SohoDatabase.TABLE_ALGOLIA_USER,
    primaryKeys = ["id"],
    ignoredColumns = ["dateOfBirth", "profileCover"]
)
class AlgoliaUser : BasicUser() {

    @Ignore
    var city: String? = null
    @Ignore
    var country: String? = null
    @Ignore
    var highLightedContent: String? = null
    @ColumnInfo(name = "intended_role")
    var intendedRole: String? = null
    @ColumnInfo(name = "licence_verified")
    var licenceVerified: Boolean = false
    @ColumnInfo(name = "updated_at")
    var updatedAt: Date? = null

    @ColumnInfo(name = "full_name")
    var fullName: String = ""

    /**
     * Returns fullName unchanged, so a user with no name set shows an empty string.
     */
    override fun getDisplayableName(): String {
        return fullName
    }

    /**
     * Uses the first case that matches: role with city, then role with country, role alone, city,
     * country. For example, role "nurse" and city "Paris" format "Nurse" and "Paris". With nothing
     * set it returns an empty string, never null.
     */
    override fun getTagLine(): String? {

        var tagLine = ""

        val userRole: String? = intendedRole
        val userCity: String? = city
        val userCountry: String? = country

        // City wins over country when both are set.
        if (!userRole.isNullOrEmpty() && !userCity.isNullOrEmpty()) {
            // Uses the application context, so SohoApplication.context must be set before this
            // runs.
            tagLine = SohoApplication.context.getString(
                R.string.profile_label_name_tag_line, userRole.capitalize(), userCity
            )
        }
        else if (!userRole.isNullOrEmpty() && !userCountry.isNullOrEmpty()) {
            tagLine = SohoApplication.context.getString(
                R.string.profile_label_name_tag_line, userRole.capitalize(), userCountry
            )
        }
        else if (!userRole.isNullOrEmpty()) {
            // capitalize() uppercases only the first character; the rest keeps its case.
            tagLine = userRole.capitalize()
        }
        else if (!userCity.isNullOrEmpty()) {
            tagLine = userCity
        }
        else if (!userCountry.isNullOrEmpty()) {
            tagLine = userCountry
        }

        return tagLine
    }

}
