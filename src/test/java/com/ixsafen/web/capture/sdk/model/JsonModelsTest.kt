/*
 * Checks the JSON shapes of the API and web capture models: decoding supported documents, encoding
 * the JS config, decoding the external link response, and the locale serializer in both
 * directions. Each test also gives one input that must throw SerializationException.
 */
package com.ixsafen.web.capture.sdk.model

import com.ixsafen.api.client.data.DocumentIssuer
import com.ixsafen.api.client.data.SupportedDocument
import com.ixsafen.api.client.data.SupportedDocuments
import com.ixsafen.api.client.serializers.LocaleAsStringSerializer
import java.util.Locale
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class JsonModelsTest {

    /**
     * Wraps assertThrows so each failing decode fits on one line; any other exception type fails
     * the test.
     */
    private fun assertFails(decode: () -> Any) = assertThrows(SerializationException::class.java) { decode() }

    @Test
    fun supportedDocuments() {
        val json = """{"docs":[{"type":"P","issuer":"gb"},{"type":"ID","issuer":"fr"}],
            "issuers":{"gb":{"name":"UK"},"fr":{"name":"FR"}}}"""
        val documents = listOf(SupportedDocument("P", "gb"), SupportedDocument("ID", "fr"))
        val issuers = mapOf("gb" to DocumentIssuer("UK"), "fr" to DocumentIssuer("FR"))

        assertEquals(SupportedDocuments(documents, issuers), Json.decodeFromString<SupportedDocuments>(json))
        // Without issuers the decode throws, so issuers has no default value.
        assertFails { Json.decodeFromString<SupportedDocuments>("""{"docs":[]}""") }
    }

    @Test
    fun webCaptureSdkMessages() {
        val context = CaptureSDKContext("in", CaptureSDKContextConfiguration(true))

        assertEquals(
            """{"bootstrap":{"config":"cfg"},"context":{"input":"in","configuration":{"supportsExternalLink":true}}}""",
            Json.encodeToString(CaptureSDKJsConfig(CaptureSDKBootstrapConfig("cfg"), context)),
        )
        assertEquals(CaptureSDKExternalLinkResponse("u"), Json.decodeFromString<CaptureSDKExternalLinkResponse>("""{"url":"u"}"""))
        // An object without url must fail, so url is required.
        assertFails { Json.decodeFromString<CaptureSDKExternalLinkResponse>("{}") }
    }

    @Test
    fun localeAsLanguageAndCountry() {
        assertEquals("""{"language":"en","country":"GB"}""", Json.encodeToString(LocaleAsStringSerializer, Locale.UK))
        // "EN" and "gb" still decode to Locale.UK, so the case of both parts is normalized.
        assertEquals(Locale.UK, Json.decodeFromString(LocaleAsStringSerializer, """{"language":"EN","country":"gb"}"""))
        // A missing country throws rather than yielding a language-only locale.
        assertFails { Json.decodeFromString(LocaleAsStringSerializer, """{"language":"en"}""") }
    }
}
