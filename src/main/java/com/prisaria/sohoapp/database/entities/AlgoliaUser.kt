package com.prisaria.sohoapp.database.entities

import androidx.room.Entity
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.data.models.BasicUser
import java.util.Date

/**
 * Class to define algolia user table
 */
@Entity
class AlgoliaUser : BasicUser() {

    var city: String? = null
    var country: String? = null
    var highLightedContent: String? = null
    var intendedRole: String? = null
    var licenceVerified: Boolean = false
    var updatedAt: Date? = null

    var fullName: String = ""

    /**
     * fullName defaults to empty, so this returns "" rather than null when unset.
     */
    override fun getDisplayableName(): String? {
        return fullName
    }

    override fun getTagLine(): String? {

        var tagLine = ""

        val userRole: String? = intendedRole
        val userCity: String? = city
        val userCountry: String? = country

        // Precedence: role with city, role with country, role alone, city, country; empty string
        // when all are blank.
        if (!userRole.isNullOrEmpty() && !userCity.isNullOrEmpty()) {
            // capitalize uppercases only the first character; city or country is used as stored.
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
