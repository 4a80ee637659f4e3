/*
 * Holds what the user enters on the group edit screen, checks that the required text fields are
 * filled, and turns the values into a multipart request body. The presenter writes the name,
 * description and photo as the user acts. It calls validate before saving and builds the body only
 * after that passes. Any image is compressed through the given FileHelper before it is attached.
 */
package com.prisaria.sohoapp.feature.group.editgroup

import android.net.Uri

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.Group
import com.prisaria.sohoapp.data.models.Photo
import com.prisaria.sohoapp.feature.manage.editlisting.ValidationError
import com.prisaria.sohoapp.utils.FileHelper
import com.prisaria.sohoapp.utils.QueryHashMap

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class EditGroupForm(val group:Group?) {

    var name: String? = null
    var description: String? = null
    var isPrivate: Boolean = false
    var adminUserId: Int? = null
    var photo : Photo? = null

    fun clearForm() {
        name = null
        description = null
        photo = null
    }

    /**
     * Returns the first failing rule, or null if the form is valid. The name is checked before the
     * description, so when both are empty only the name error is reported.
     */
    fun validate() : ValidationError? {

        if (name == null || name?.isEmpty()!!) {
            return ValidationError(R.string.edit_group_error_empty_name)
        }

        if (description == null || description?.isEmpty()!!) {
            return ValidationError(R.string.edit_group_error_empty_description)
        }

        return null
    }

    fun buildRequestBody(fileHelper: FileHelper?): RequestBody {

        val params = QueryHashMap()
        params["name"] = name
        params["description"] = description
        params["is_private"] = isPrivate
        params["admin_user_id"] = adminUserId


        val multiPartBuilder = MultipartBody.Builder()

        // Each scalar field becomes a text form part through toString, so the boolean is sent as
        // the text true or false.
        for ((paramName, paramValue) in params) {
            multiPartBuilder.addFormDataPart(paramName, paramValue.toString())
        }

        // With no FileHelper, no cover image part is added, even if a photo is set.
        fileHelper?.let {
            photo?.image?.filePath?.let {path ->
                val file = File(path)
                val fileUri = Uri.fromFile(file)

                // The photo read from the path is compressed by the FileHelper and sent under the
                // image/jpeg media type.
                val fileRequestBody = RequestBody.create("image/jpeg".toMediaTypeOrNull(), fileHelper.compressPhoto(fileUri))


                multiPartBuilder.addFormDataPart("cover_image", file.name, fileRequestBody)
            }
            photo?.image?.uri?.let {uri ->
                val fileRequestBody = RequestBody.create("image/jpeg".toMediaTypeOrNull(), fileHelper.compressPhoto(uri))
                // The part's file name is the last segment of the Uri's path.
                multiPartBuilder.addFormDataPart("cover_image", File(uri.path).name, fileRequestBody)

            }
        }
        return multiPartBuilder.build()
    }
}
