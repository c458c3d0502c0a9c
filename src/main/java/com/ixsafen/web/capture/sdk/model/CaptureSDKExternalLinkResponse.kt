/*
 * Decodes a response whose single url string is required, as it has no default.
 */
package com.ixsafen.web.capture.sdk.model

import kotlinx.serialization.Serializable

@Serializable
internal data class CaptureSDKExternalLinkResponse(
    val url: String
)
