/*
 * Marker annotation with no members; it tags CaptureSDKResult and CaptureSDKSuccess.
 */
package com.ixsafen.android.sdk.capture.internal.util.annotation

public annotation class InternalIxsafenApi
