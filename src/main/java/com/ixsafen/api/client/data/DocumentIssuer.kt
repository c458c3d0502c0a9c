/*
 * Issuer record with one name, decoded from JSON such as {"name":"UK"}.
 */
package com.ixsafen.api.client.data

import kotlinx.serialization.Serializable

@Serializable
internal data class DocumentIssuer(
    val name: String,
)
