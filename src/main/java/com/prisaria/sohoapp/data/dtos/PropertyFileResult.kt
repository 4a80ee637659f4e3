package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

/**
 * A document attached to a property (a contract, a bill, ...). is_cost and amount tell whether it
 * records a cost and how much.
 */
class PropertyFileResult {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("document_type")
    var documentType: String? = null

    @SerializedName("is_cost")
    var isCost: Boolean? = null

    @SerializedName("amount")
    var amount: Double? = null

    @SerializedName("attachment")
    var attachment: FileResult? = null

    @SerializedName("created_at")
    var createdAt: String? = null
}
