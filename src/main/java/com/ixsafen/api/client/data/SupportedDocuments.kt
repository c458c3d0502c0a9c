/*
 * Serializable container pairing a list of documents with issuers keyed by string.
 */
package com.ixsafen.api.client.data

import kotlinx.serialization.Serializable

@Serializable
internal data class SupportedDocuments(
    val docs: List<SupportedDocument>,
    val issuers: Map<String, DocumentIssuer>,
)
