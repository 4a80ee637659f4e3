/*
 * Defines the post model and its nested summary and mention types, all passed between Android
 * components as Parcelables. Each class writes its fields in a fixed order in writeToParcel and
 * reads them back in the same order in its Parcel constructor. Its CREATOR companion calls that
 * constructor. Nested objects and lists are written through their own Parcelable implementations,
 * so one Post parcel carries its author, summaries and lists inline. Any added field must be
 * written and read at the same position in both methods, or every later read is shifted.
 */
package com.prisaria.sohoapp.data.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Every field except id is nullable and starts as null, so a Post built with the empty constructor
 * can be filled field by field.
 */
class Post() : Parcelable {
    var id: Int = 0
    var title: String? = null
    var content: String? = null
    var ogUrl: String? = null
    var webUrl: String? = null
    var author: User? = null
    var createdAt : Date? = null
    var updatedAt : Date? = null
    var hybridGraphObject: HybridGraphObject? = null
    var attachments: List<Attachment>? = null
    var reactSummary: ReactSummary? = null
    var commentSummary: CommentSummary? = null
    var shareSummary: ShareSummary? = null
    var nestedActivityFeed: ActivityFeed? = null
    var mentions: List<MentionReference>? = null
    var hashTagReferences: List<HashTagReference>? = null
    var videos: List<Video>? = null

    /**
     * Reads back exactly the sequence writeToParcel writes. In Kotlin, a bare class name such as
     * Attachment passed to createTypedArrayList refers to that class's companion object, used here
     * as its Parcelable.Creator.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        title = parcel.readString()
        content = parcel.readString()
        ogUrl = parcel.readString()
        webUrl = parcel.readString()
        author = parcel.readParcelable(User::class.java.classLoader)
        // A date written as null comes back null, and as? turns any non-Date value into null
        // instead of throwing.
        createdAt = parcel.readSerializable() as? Date
        updatedAt = parcel.readSerializable() as? Date
        hybridGraphObject = parcel.readParcelable(HybridGraphObject::class.java.classLoader)
        // If writeTypedList was given a null list, createTypedArrayList returns null, so a missing
        // list stays null rather than becoming empty.
        attachments = parcel.createTypedArrayList(Attachment)
        reactSummary = parcel.readParcelable(ReactSummary::class.java.classLoader)
        commentSummary = parcel.readParcelable(CommentSummary::class.java.classLoader)
        shareSummary = parcel.readParcelable(ShareSummary::class.java.classLoader)
        nestedActivityFeed = parcel.readParcelable(ActivityFeed::class.java.classLoader)
        mentions = parcel.createTypedArrayList(MentionReference)
        hashTagReferences = parcel.createTypedArrayList(HashTagReference)
        videos = parcel.createTypedArrayList(Video)
    }

    /**
     * The flags are passed on to each nested writeParcelable call unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(ogUrl)
        parcel.writeString(webUrl)
        // writeParcelable records the class name before the contents, or a null marker. That is
        // why the reading side supplies a class loader to resolve the name.
        parcel.writeParcelable(author, flags)
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        parcel.writeParcelable(hybridGraphObject, flags)
        parcel.writeTypedList(attachments)
        parcel.writeParcelable(reactSummary, flags)
        parcel.writeParcelable(commentSummary, flags)
        parcel.writeParcelable(shareSummary, flags)
        parcel.writeParcelable(nestedActivityFeed, flags)
        parcel.writeTypedList(mentions)
        parcel.writeTypedList(hashTagReferences)
        parcel.writeTypedList(videos)

    }

    /**
     * Returns 0 because none of the fields are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static field named CREATOR to rebuild a Post from a parcel, so the
     * companion must keep this name.
     */
    companion object CREATOR : Parcelable.Creator<Post> {
        override fun createFromParcel(parcel: Parcel): Post {
            return Post(parcel)
        }

        override fun newArray(size: Int): Array<Post?> {
            return arrayOfNulls(size)
        }
    }



    /**
     * The like count is nullable in memory but is parcelled as a plain int.
     */
    class ReactSummary() : Parcelable {
        var text: String? = null
        var currentUserReaction: String? = null
        var like: Int? = null

        constructor(parcel: Parcel) : this() {
            text = parcel.readString()
            currentUserReaction = parcel.readString()
            // readInt cannot yield null. A like value of null is written as 0 and read back as 0,
            // so null and zero are not told apart after a round trip.
            like = parcel.readInt()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
            parcel.writeString(currentUserReaction)
            parcel.writeInt(like ?: 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ReactSummary> {
            override fun createFromParcel(parcel: Parcel): ReactSummary {
                return ReactSummary(parcel)
            }

            override fun newArray(size: Int): Array<ReactSummary?> {
                return arrayOfNulls(size)
            }
        }


    }


    /**
     * Unlike ReactSummary, the count here goes through writeValue and readValue, which keep a null
     * count as null.
     */
    class CommentSummary() : Parcelable {
        var count: Int? = null
        var preview: List<Comment>? = null

        constructor(parcel: Parcel) : this() {
            // readValue reads a type tag and then the value. A null tag gives null, and as? Int
            // maps any non-Int value to null.
            count = parcel.readValue(Int::class.java.classLoader) as? Int
            preview = parcel.createTypedArrayList(Comment.CREATOR)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(count)
            parcel.writeTypedList(preview)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Same CREATOR naming requirement as Post; each nested class has its own creator for
         * nested unparcelling.
         */
        companion object CREATOR : Parcelable.Creator<CommentSummary> {
            override fun createFromParcel(parcel: Parcel): CommentSummary {
                return CommentSummary(parcel)
            }

            override fun newArray(size: Int): Array<CommentSummary?> {
                return arrayOfNulls(size)
            }
        }


    }

    /**
     * Holds only a nullable count, parcelled with writeValue so null survives the round trip.
     */
    class ShareSummary() : Parcelable {
        var count: Int? = null

        constructor(parcel: Parcel) : this() {
            count = parcel.readValue(Int::class.java.classLoader) as? Int
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(count)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ShareSummary> {
            override fun createFromParcel(parcel: Parcel): ShareSummary {
                return ShareSummary(parcel)
            }

            override fun newArray(size: Int): Array<ShareSummary?> {
                return arrayOfNulls(size)
            }
        }


    }

    /**
     * Both integer ids use writeValue and readValue so that either can stay null.
     */
    class MentionReference() : Parcelable {
        var id: Int? = null
        var name: String? = null
        var mentionableType: String? = null
        var mentionableId: Int? = null

        constructor(parcel: Parcel) : this() {
            id = parcel.readValue(Int::class.java.classLoader) as? Int
            name = parcel.readString()
            mentionableType = parcel.readString()
            mentionableId = parcel.readValue(Int::class.java.classLoader) as? Int
        }

        /**
         * The order id, name, mentionableType, mentionableId must match the constructor's reads.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(id)
            parcel.writeString(name)
            parcel.writeString(mentionableType)
            parcel.writeValue(mentionableId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MentionReference> {
            override fun createFromParcel(parcel: Parcel): MentionReference {
                return MentionReference(parcel)
            }

            override fun newArray(size: Int): Array<MentionReference?> {
                return arrayOfNulls(size)
            }
        }

    }
}
