/*
 * Wraps an optional Money result of a late fee calculation so it can travel through an Android
 * Parcel, where it is stored as one serialized value.
 */
package com.squareup.invoicing.edit.workflows.latefee

import android.os.Parcel
import android.os.Parcelable
import com.squareup.protos.common.Money
import java.io.Serializable

data class LateFeeCalculation(val money: Money?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(money as Serializable?)
    }

    companion object CREATOR : Parcelable.Creator<LateFeeCalculation> {
        override fun createFromParcel(parcelIn: Parcel): LateFeeCalculation {
            // Reads back the single value that writeToParcel wrote, so a null amount comes back as
            // null.
            return LateFeeCalculation((parcelIn.readSerializable() as Money?))
        }

        override fun newArray(size: Int): Array<LateFeeCalculation?> {
            return arrayOfNulls(size)
        }
    }
}
