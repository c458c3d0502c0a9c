/*
 * UI events fed to processors; a capture result arrives as OnCaptureSDKResult wrapping a
 * CaptureSDKResult.
 */
package com.ixsafen.workflow.internal.ui.model

import com.ixsafen.web.capture.sdk.model.CaptureSDKResult

internal sealed class UIEvent {

    sealed class OnFragmentResult : UIEvent() {

        data class OnCaptureSDKResult(val captureSDKResult: CaptureSDKResult) : OnFragmentResult()
    }
}
