/*
 * Carries config and input strings through a Parcel: writeToParcel writes config then input, and
 * CREATOR rebuilds an instance by reading them back in that order.
 */
package com.ixsafen.web.capture.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi

@InternalIxsafenApi
public data class CaptureSDKModuleInfo(
    public val config: String,
    public val input: String,
) : Parcelable {
    /**
     * Argument order must match the write order in writeToParcel, or config and input are silently
     * swapped; !! throws on a null string.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(config)
        out.writeString(input)
    }

    public companion object CREATOR : Parcelable.Creator<CaptureSDKModuleInfo> {
        override fun createFromParcel(parcel: Parcel): CaptureSDKModuleInfo =
            CaptureSDKModuleInfo(parcel)

        override fun newArray(size: Int): Array<CaptureSDKModuleInfo?> =
            arrayOfNulls(size)
    }
}
