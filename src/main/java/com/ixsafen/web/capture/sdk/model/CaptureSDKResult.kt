/*
 * Sealed Parcelable outcome of a capture run, so it can cross Bundles.
 */
package com.ixsafen.web.capture.sdk.model

import android.os.Parcelable
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi

@InternalIxsafenApi
public sealed interface CaptureSDKResult : Parcelable
