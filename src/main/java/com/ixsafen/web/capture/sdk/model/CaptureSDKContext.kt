/*
 * Pairs the input string with its configuration; private properties are still encoded, as the
 * context object.
 */
package com.ixsafen.web.capture.sdk.model

import kotlinx.serialization.Serializable

@Serializable
internal data class CaptureSDKContext(
    private val input: String,
    private val configuration: CaptureSDKContextConfiguration,
)
