package com.prisaria.sohoapp.data.models

import android.net.Uri
import android.os.Parcelable
import com.prisaria.sohoapp.data.dtos.PropertyFileResult
import kotlinx.parcelize.Parcelize

/**
 * A document stored against a property. fileToUploadUri is set only for a file picked on the
 * device and not uploaded yet; fileUrl is where an uploaded one can be read.
 */
@Parcelize
class PropertyFile(
    var id: Int? = null,
    var documentType: String? = null,
    var isCost: Boolean? = null,
    var amount: Double? = null,
    var fileUrl: String? = null,
    var fileToUploadUri: Uri? = null
) : Parcelable {

    constructor(result: PropertyFileResult) : this(
        id = result.id,
        documentType = result.documentType,
        isCost = result.isCost,
        amount = result.amount,
        fileUrl = result.attachment?.fileUrl
    )
}
