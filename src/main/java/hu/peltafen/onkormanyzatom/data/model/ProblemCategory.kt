/*
 * A category with an id and a name that is passed between components as a Parcelable. Equality and
 * hashing depend only on the id.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Bejelentés kategóriájának osztálya, mely a kategória adatait tartalmazza.
 *
 * @param id a kategória azonosítója
 * @param name a kategória neve
 */
data class ProblemCategory(val id: Int, val name: String) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProblemCategory> =
            object : Parcelable.Creator<ProblemCategory> {
                override fun createFromParcel(source: Parcel): ProblemCategory {
                    return ProblemCategory(
                        id = source.readInt(),
                        name = source.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<ProblemCategory?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun equals(other: Any?): Boolean {
        return other is ProblemCategory && id == other.id
    }

    override fun hashCode(): Int {
        // Returns the id itself, so categories that are equal by id share a hash.
        return id
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
    }
}
