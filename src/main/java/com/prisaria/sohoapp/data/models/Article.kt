/*
 * Models a blog article read from a post JSON object whose _embedded section carries author,
 * featured media and term arrays, as in the WordPress REST API. The JSON constructor uses opt
 * lookups, so missing keys give null, empty strings or zero instead of exceptions. Articles move
 * between screens as Parcels, so writeToParcel and the Parcel constructor must keep the same field
 * order. fromJsonArray builds lists from a response array, and getCategoriesString flattens parsed
 * terms for display.
 */
package com.prisaria.sohoapp.data.models

import android.os.Parcel
import android.os.Parcelable

import com.prisaria.sohoapp.extensions.DateFormat
import com.prisaria.sohoapp.extensions.stringFormat
import com.prisaria.sohoapp.extensions.toDateLong

import org.json.JSONArray
import org.json.JSONObject

class Article() : Parcelable {
    var id: Int? = null
    var title: String? = null
    var link: String? = null
    var author: String? = null
    var authorImageUrl: String? = null
    var authorUrl: String? = null
    var authorDescription: String? = null
    var createdDate: Long? = null
    var featuredImage: Image? = null
    var isFeatured = false
    var content: String? = null

    /**
     * Not written to the Parcel, so a parcelled copy has null terms and getCategoriesString then
     * returns null.
     */
    var terms: List<ArticleTerm>? = null

    /**
     * Reads fields in the order writeToParcel writes them; readValue gives back null for id and
     * createdDate when null was written, and the safe casts keep it.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        title = parcel.readString()
        link = parcel.readString()
        author = parcel.readString()
        authorImageUrl = parcel.readString()
        authorUrl = parcel.readString()
        authorDescription = parcel.readString()
        createdDate = parcel.readValue(Long::class.java.classLoader) as? Long
        featuredImage = parcel.readParcelable(Image::class.java.classLoader)
        isFeatured = parcel.readByte() != 0.toByte()
        content = parcel.readString()
    }

    constructor(json: JSONObject): this() {
//        `_embedded`.`wp:featuredmedia`[0].`media_details`.sizes.medium_large.source_url
        // _embedded.author[0].avatar_urls.96

        this.id = json.optInt("id")
        // The local title shadows the property, hence this.title below; a missing title object
        // leaves the property null.
        val title = json.optJSONObject("title")
        this.title = title?.optString("rendered")
        this.link = json.optString("link")

        val embedded = json.optJSONObject("_embedded")
        embedded?.let {
            embedded.optJSONArray("author")?.let {
                if (it.length() > 0) {
                    it.getJSONObject(0).let {
                        author = it.optString("name")
                        authorImageUrl = it.optJSONObject("avatar_urls")?.let {
                            // optString with a null fallback returns null for a missing key, so
                            // the chain picks the largest avatar present, e.g. only 48 and 24
                            // present gives the 48 URL.
                            it.optString("96", null) ?: it.optString("48", null) ?: it.optString("24", null)
                        }
                        authorUrl = it.optString("url")
                        authorDescription = it.optString("description")
                    }
                }
            }

            // Assigned even when no featured media is found, so featuredImage is non-null whenever
            // _embedded exists, with null URLs for missing sizes.
            val image = Image()
            embedded.optJSONArray("wp:featuredmedia")?.let {
                it.optJSONObject(0)?.let {
                    it.optJSONObject("media_details")?.let {
                        it.optJSONObject("sizes")?.let {
                            val medium = it.optJSONObject("medium")
                            image.mediumImageUrl = medium?.optString("source_url")
                            val large = it.optJSONObject("large")
                            image.largeImageUrl = large?.optString("source_url")
                            val thumbnail = it.optJSONObject("thumbnail")
                            image.thumbnailUrl = thumbnail?.optString("source_url")
                            val mediumLarge = it.optJSONObject("medium_large")
                            image.mediumLargeUrl = mediumLarge?.optString("source_url")
                            val mediumSmall = it.optJSONObject("medium-small")
                            image.mediumSmallUrl = mediumSmall?.optString("source_url")
                            val full = it.optJSONObject("full")
                            image.fullUrl = full?.optString("source_url")
                        }
                    }
                }
            }
            this.featuredImage = image

            // wp:term holds nested arrays; every inner object goes into one flat list, e.g. [[A],
            // [B, C]] gives three terms.
            embedded.optJSONArray("wp:term")?.let {

                val termResult = mutableListOf<ArticleTerm>()
                for (ii in 0 until it.length()) {
                    it.getJSONArray(ii).let {
                        for (i in 0 until it.length()) {
                            it.optJSONObject(i).let {
                                termResult.add(ArticleTerm(it))
                            }
                        }
                    }
                }

                this.terms = termResult
            }
        }

        val dateString = json.optString("date")
        // Parsed by toDateLong with the ISO 8601 pattern that has no time zone, whether or not
        // _embedded was present.
        this.createdDate = dateString.toDateLong(DateFormat.Iso8601DateTimeWithoutTZ().stringFormat())

        val content = json.optJSONObject("content")
        this.content = content?.optString("rendered")
    }

    fun getCategoriesString(): String? {
        // Keeps terms whose taxonomy is category and joins their names, e.g. News/category,
        // Tips/post_tag, Rent/category gives "News, Rent".
        return terms?.filter { it.taxonomy == "category" }?.map { it.name }?.joinToString(", ")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps a null id or createdDate across the round trip; this order must match
        // the Parcel constructor.
        parcel.writeValue(id)
        parcel.writeString(title)
        parcel.writeString(link)
        parcel.writeString(author)
        parcel.writeString(authorImageUrl)
        parcel.writeString(authorUrl)
        parcel.writeString(authorDescription)
        parcel.writeValue(createdDate)
        parcel.writeParcelable(featuredImage, flags)
        parcel.writeByte(if (isFeatured) 1 else 0)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Article> = object : Parcelable.Creator<Article> {
            override fun createFromParcel(parcel: Parcel): Article {
                return Article(parcel)
            }

            override fun newArray(size: Int): Array<Article?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns null for a null array and an empty list for an empty one; every article gets the
         * caller's isFeatured flag, and getJSONObject throws if an element is not an object.
         */
        fun fromJsonArray(jsonArray: JSONArray?, isFeatured: Boolean = false): List<Article>? {
            if (jsonArray == null) return null

            return mutableListOf<Article>().apply {
                for (i in 0 until jsonArray.length()) {
                    val article = Article(jsonArray.getJSONObject(i))
                    article.isFeatured = isFeatured
                    add(article)
                }
            }
        }
    }

    class ArticleTerm() {
        var name: String? = null
        var taxonomy: String? = null

        /**
         * optString turns a missing name or taxonomy into an empty string, not null.
         */
        constructor(jsonObject: JSONObject) : this() {
            name = jsonObject.optString("name")
            taxonomy = jsonObject.optString("taxonomy")
        }
    }
}
