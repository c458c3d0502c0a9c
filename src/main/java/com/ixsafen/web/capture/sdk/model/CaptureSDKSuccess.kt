/*
 * A successful capture result that carries one body string and is Parcelable by hand:
 * writeToParcel writes body, and CREATOR reads it back through the private constructor.
 */
package com.ixsafen.web.capture.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi

@InternalIxsafenApi
public data class CaptureSDKSuccess(
    public val body: String,
) : CaptureSDKResult {
    /**
     * Reads the single string in the order writeToParcel wrote it; a null string throws here.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(body)
    }

    public companion object CREATOR : Parcelable.Creator<CaptureSDKSuccess> {
        override fun createFromParcel(parcel: Parcel): CaptureSDKSuccess =
            CaptureSDKSuccess(parcel)

        override fun newArray(size: Int): Array<CaptureSDKSuccess?> =
            arrayOfNulls(size)
    }
}
