/*
 * Request body binding a push token address and binding type to either a signed-in user or a
 * guest; address and bindingType carry Expose, while guestToken and userId are Transient, which
 * Gson leaves out.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FcmTokenBindingRequest {
    @Expose
    @SerializedName("address")
    var address: String? = null

    @Expose
    @SerializedName("binding_type")
    var bindingType: String? = null

    @Transient
    var guestToken: String? = null

    @Transient
    var userId: Int? = null


    /**
     * Each constructor sets only one owner, leaving the other null.
     */
    constructor(userId: Int?, address: String?, bindingType: String?) {
        this.userId = userId
        this.address = address
        this.bindingType = bindingType
    }

    /**
     * Both constructors take three arguments, so a literal null first argument is ambiguous and
     * needs a typed value.
     */
    constructor(guestToken: String?, address: String?, bindingType: String?) {
        this.guestToken = guestToken
        this.address = address
        this.bindingType = bindingType
    }
}
