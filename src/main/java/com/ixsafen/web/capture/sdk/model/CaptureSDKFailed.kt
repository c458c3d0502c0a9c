/*
 * Carries a body string across a Parcel: writeToParcel writes that one string, and CREATOR
 * rebuilds an instance by reading it back.
 */
package com.ixsafen.web.capture.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi

@InternalIxsafenApi
public data class CaptureSDKFailed(
    public val body: String = "",
) : CaptureSDKResult {
    /**
     * The !! throws if a null string is read, but a parcel written by writeToParcel from a
     * non-null body reads back non-null.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(body)
    }

    public companion object CREATOR : Parcelable.Creator<CaptureSDKFailed> {
        override fun createFromParcel(parcel: Parcel): CaptureSDKFailed =
            CaptureSDKFailed(parcel)

        override fun newArray(size: Int): Array<CaptureSDKFailed?> =
            arrayOfNulls(size)
    }
}
