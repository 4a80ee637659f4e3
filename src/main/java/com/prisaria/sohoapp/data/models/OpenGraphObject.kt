/*
 * Pairs a source URL with its hybrid graph object; the empty constructor leaves both null.
 */
package com.prisaria.sohoapp.data.models

class OpenGraphObject {
    var url: String? = null
    var hybridGraphObject: HybridGraphObject? = null

    constructor(){}
    constructor(sourceUrl: String, hybridGraphObject: HybridGraphObject): this(){
        this.url = sourceUrl
        this.hybridGraphObject = hybridGraphObject
    }

}
