/*
 * Holds one answer option: an optional numeric range, the user's answer text and image, and the
 * aggregate values average, result and marked. Instances are passed between Android components
 * through a Parcel. writeToParcel writes each nullable number or boolean as an int flag (0 = null,
 * 1 = present), followed by the value when it is present. The Parcel constructor reads the fields
 * back in exactly the same order, so any field added or reordered must be changed in both places.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable

data class Answer(val id: Long, val name: String, val sequence: Int?, val minValue: Int?,
                  val maxValue: Int?, var answer: String?, var image: String?, val average: Float?,
                  val result: Int?, val marked: Boolean?) : Parcelable {
    // Midpoint between minValue and maxValue
    val avg : Int
        get() {
            // Integer division rounds toward zero, so minValue 1 and maxValue 10 give 9 / 2 = 4,
            // plus 1 = 5. Throws a NullPointerException if either bound is null.
            return ((maxValue!! - minValue!!) / 2) + minValue
        }
    val displayMinValue : String
        get() {
            // A null bound yields the text "null" rather than an empty string.
            return minValue.toString()
        }
    val displayMaxValue : String
        get() {
            return maxValue.toString()
        }
    val displayAvgValue : String
        get() {
            return avg.toString()
        }

    /**
     * Each nullable value is preceded by a flag int, and the value is read only when the flag is
     * non-zero. The `!!` fails if name was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        if(sequence == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sequence)
        }
        if(minValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minValue)
        }
        if(maxValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxValue)
        }
        parcel.writeString(answer)
        parcel.writeString(image)
        if(average == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(average)
        }
        if(result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(result)
        }
        if(marked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The boolean is stored as 1 or 0 after the presence flag, and is read back as true
            // for any non-zero value.
            parcel.writeInt(if (marked) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this static CREATOR to rebuild Answer instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Answer> {
        override fun createFromParcel(parcel: Parcel): Answer {
            return Answer(parcel)
        }

        override fun newArray(size: Int): Array<Answer?> {
            return arrayOfNulls(size)
        }
    }
}
