package com.ixsafen.api.client.data

import kotlinx.serialization.Serializable

/** issuer is the key of the document's issuer in SupportedDocuments.issuers. */
@Serializable
internal data class SupportedDocument(
    val type: String,
    val issuer: String,
)
