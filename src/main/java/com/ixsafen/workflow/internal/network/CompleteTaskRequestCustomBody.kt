/*
 * Serializable request body that holds one JSON object under the data property.
 */
package com.ixsafen.workflow.internal.network

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
internal class CompleteTaskRequestCustomBody(
    private val data: JsonObject,
)
