/*
 * Article is a news item model that Gson fills from JSON, and it can be passed between Android
 * components as a Parcelable. Its nested Category, Link, Stream and SponsorImage types each write
 * and read their own fields. Article's parcel constructor calls their creators in the same order
 * that writeToParcel writes them. Nullable nested objects and nullable primitives are written
 * after a 1/0 presence flag. Equality and hashing use only id, while sorting uses creation time.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName with alternates lets the same model accept payloads that use different key
 * names for one field, so several JSON shapes map onto these properties.
 */
data class Article(

    val id: Long,
    val title: String,

    @SerializedName(value = "headline", alternate = ["lead"]) val lead: String?,
    @SerializedName(value = "headline_image", alternate = ["headlineImageUrl"]) val headlineImage: String?,
    @SerializedName(value = "listImage", alternate = ["thumbnail", "listImageUrl"]) val thumbnail: String?,
    @SerializedName(value = "article", alternate = ["traffic_info", "trafficInfo"]) var article: String?,
    @SerializedName(value = "datePublished", alternate = ["created"]) val created: Long,
    val type: String?,

    @SerializedName(value = "youtube_link", alternate = ["youtubeUrl"]) val youtubeLink: String?,
    @SerializedName("stream_url") val streamUrl: String?,
    @SerializedName("stream_type") val streamType: String?,
    val stream: Stream?,
    val link: String?,
    val links: List<Link>?,
    @SerializedName(value = "images", alternate = ["gallery"]) val images: List<String>?,

    @SerializedName("article_category_id") var categoryId: Int,
    @SerializedName(value = "newsCategory", alternate = ["category"]) var category: Category,

    val featured: Boolean,
    var viewed: Boolean?,

    val sponsorImage: SponsorImage?

) : Parcelable, Comparable<Article> {

    // Creation time in seconds
    val timestamp: Long
        get() = created / 1000

    /**
     * Category identity is its id alone, so two categories with the same id but different names or
     * colours count as equal.
     */
    data class Category(

        val id: Int,
        val name: String,
        val textColor: String?,
        val backgroundColor: String?

    ) : Parcelable {

        /**
         * A null colour falls back to white for the background and black for the text. A non-null
         * value must be a string that Color.parseColor accepts, or the call throws
         * IllegalArgumentException.
         */
        fun parseBackgroundColor(): Int = Color.parseColor(backgroundColor ?: "#FFFFFF")
        fun parseTextColor(): Int = Color.parseColor(textColor ?: "#000000")

        /**
         * equals and hashCode both use only id, which keeps them consistent for use in sets and
         * maps.
         */
        override fun equals(other: Any?): Boolean = other is Category && id == other.id
        override fun hashCode(): Int {
            return id.hashCode()
        }

        /**
         * This is a reference check, not equals. A Category rebuilt from a parcel or from JSON
         * with id -1 equals ALL, but isAll is still false for it.
         */
        val isAll: Boolean
            get() = this === ALL

        /**
         * The fields are read in the exact order writeToParcel writes them. name is asserted
         * non-null, which matches its non-null type.
         */
        protected constructor(parcel: Parcel) : this(
            id = parcel.readInt(),
            name = parcel.readString()!!,
            textColor = parcel.readString(),
            backgroundColor = parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeString(textColor)
            parcel.writeString(backgroundColor)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Category> {

            /**
             * These sentinels use the negative ids -1 and -2, so they are never equal to a
             * category that has a non-negative id.
             */
            val ALL = Category(-1, "", "", "")
            val NONE = Category(-2, "NONE", "#FFFFFF", "#FFFFFF")

            override fun createFromParcel(parcel: Parcel): Category = Category(parcel)
            override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
        }
    }

    data class Link(

        val id: Long,
        val title: String,
        val link: String?,
        val imageUrl: String

    ) : Parcelable {

        /**
         * The read order must match writeToParcel. title and imageUrl are asserted non-null
         * because their types never allow null on the write side.
         */
        protected constructor(parcel: Parcel) : this(
            id = parcel.readLong(),
            title = parcel.readString()!!,
            link = parcel.readString(),
            imageUrl = parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(title)
            parcel.writeString(link)
            parcel.writeString(imageUrl)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Link> {
            override fun createFromParcel(parcel: Parcel): Link = Link(parcel)
            override fun newArray(size: Int): Array<Link?> = arrayOfNulls(size)
        }
    }

    data class Stream(

        val url: String,
        val thumbnailUrl: String?

    ) : Parcelable {

        protected constructor(parcel: Parcel) : this(
            url = parcel.readString()!!,
            thumbnailUrl = parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
            parcel.writeString(thumbnailUrl)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Stream> {
            override fun createFromParcel(parcel: Parcel): Stream = Stream(parcel)
            override fun newArray(size: Int): Array<Stream?> = arrayOfNulls(size)
        }
    }

    data class SponsorImage(

        val url: String?,
        val width: Int?,
        val height: Int?

    ) : Parcelable {

        /**
         * Each nullable Int is stored as a flag and then, only when present, its value. For
         * example, width 300 with a null height writes 1, 300, 0, and the reader reads flag 1,
         * value 300, then flag 0, which gives null.
         */
        protected constructor(parcel: Parcel) : this(
            url = parcel.readString(),
            width = if (parcel.readInt() != 0) parcel.readInt() else null,
            height = if (parcel.readInt() != 0) parcel.readInt() else null
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
            width?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
            height?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<SponsorImage> {
            override fun createFromParcel(parcel: Parcel): SponsorImage = SponsorImage(parcel)
            override fun newArray(size: Int): Array<SponsorImage?> = arrayOfNulls(size)
        }
    }

    /**
     * Articles are equal when their ids match. Ordering uses created instead, so two different
     * articles with the same created value compare as 0 without being equal, and sorting is by
     * publish time ascending.
     */
    override fun equals(other: Any?): Boolean = other is Article && id == other.id
    override fun compareTo(other: Article): Int = this.created.compareTo(other.created)

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Every read here must follow the write sequence in writeToParcel one to one, or later fields
     * get the wrong bytes. links is read as a presence flag, then a count, then that many Link
     * records. images uses createStringArrayList, which pairs with writeStringList and returns
     * null when null was written.
     */
    protected constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        title = parcel.readString()!!,
        lead = parcel.readString(),
        headlineImage = parcel.readString(),
        thumbnail = parcel.readString(),
        article = parcel.readString(),
        created = parcel.readLong(),
        type = parcel.readString(),
        youtubeLink = parcel.readString(),
        streamUrl = parcel.readString(),
        streamType = parcel.readString(),
        stream = if (parcel.readInt() != 0) Stream.createFromParcel(parcel) else null,
        link = parcel.readString(),
        links = if (parcel.readInt() != 0) arrayListOf<Link>().apply { repeat(parcel.readInt()) { add(Link.createFromParcel(parcel)) } } else null,
        images = parcel.createStringArrayList(),
        categoryId = parcel.readInt(),
        category = Category.createFromParcel(parcel),
        featured = parcel.readInt() != 0,
        viewed = if (parcel.readInt() != 0) (parcel.readInt() != 0) else null,
        sponsorImage = if (parcel.readInt() != 0) SponsorImage.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(lead)
        parcel.writeString(headlineImage)
        parcel.writeString(thumbnail)
        parcel.writeString(article)
        parcel.writeLong(created)
        parcel.writeString(type)
        parcel.writeString(youtubeLink)
        parcel.writeString(streamUrl)
        parcel.writeString(streamType)
        // A 1 flag comes before the nested stream, and a lone 0 marks null, matching the
        // conditional read in the parcel constructor.
        stream?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        parcel.writeString(link)
        // A list of two links writes 1, 2, then both Link records. A null list writes only 0, and
        // an empty list writes 1, 0.
        links?.let { parcel.writeInt(1); parcel.writeInt(it.size); it.forEach { link -> link.writeToParcel(parcel, flags) } } ?: parcel.writeInt(0)
        parcel.writeStringList(images)
        parcel.writeInt(categoryId)
        category.writeToParcel(parcel, flags)
        parcel.writeInt(if (featured) 1 else 0)
        // viewed is tri-state: null writes 0, true writes 1 then 1, and false writes 1 then 0.
        viewed?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        sponsorImage?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Article> {

        /**
         * MORE is a placeholder article with id -1, created set to 1, an empty image list and
         * Category.NONE. Because equality uses only id, it equals any article whose id is -1.
         */
        val MORE = Article(-1, "", null, null, null, null, 1, null, null, null, null, null, null, null, arrayListOf(), -1, Category.NONE, false, null, null)

        override fun createFromParcel(parcel: Parcel): Article = Article(parcel)

        override fun newArray(size: Int): Array<Article?> = arrayOfNulls(size)
    }
}
