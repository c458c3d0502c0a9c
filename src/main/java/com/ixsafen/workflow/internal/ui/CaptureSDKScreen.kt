/*
 * Navigator screen for a capture module; with shouldAddToBackStack false, Navigator drops it once
 * another screen is shown.
 */
package com.ixsafen.workflow.internal.ui

import com.ixsafen.android.sdk.capture.internal.navigation.Screen
import com.ixsafen.web.capture.sdk.model.CaptureSDKModuleInfo

internal data class CaptureSDKScreen(
    val captureSDKModuleInfo: CaptureSDKModuleInfo,
    override val shouldAddToBackStack: Boolean,
) : Screen
