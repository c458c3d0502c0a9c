/*
 * Wraps one private config string, encoded as {"config":...} inside the bootstrap object.
 */
package com.ixsafen.web.capture.sdk.model

import kotlinx.serialization.Serializable

@Serializable
internal data class CaptureSDKBootstrapConfig(
    private val config: String,
)
