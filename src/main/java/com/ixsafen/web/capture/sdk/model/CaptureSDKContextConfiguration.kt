/*
 * Holds one serializable flag, encoded under the JSON key supportsExternalLink while the Kotlin
 * property stays private.
 */
package com.ixsafen.web.capture.sdk.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CaptureSDKContextConfiguration(
    @SerialName("supportsExternalLink")
    private val isSupportsExternalLink: Boolean,
)
