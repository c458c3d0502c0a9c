/*
 * Pairs bootstrap and context configuration into one serializable object; decoding requires both
 * fields.
 */
package com.ixsafen.web.capture.sdk.model

import kotlinx.serialization.Serializable

@Serializable
internal data class CaptureSDKJsConfig(
    private val bootstrap: CaptureSDKBootstrapConfig,
    private val context: CaptureSDKContext,
)
