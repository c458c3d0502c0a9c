/*
 * Encodes a java.util.Locale as a structured language/country object, not a plain string. Both
 * directions and the descriptor delegate to the LocaleProps serializer, so the encoded shape
 * always matches.
 */
package com.ixsafen.api.client.serializers

import java.util.Locale

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object LocaleAsStringSerializer : KSerializer<Locale> {

    override val descriptor: SerialDescriptor = LocaleProps.serializer().descriptor

    override fun deserialize(decoder: Decoder): Locale {
        val props = decoder.decodeSerializableValue(LocaleProps.serializer())
        return Locale(props.language, props.country)
    }

    /**
     * Only language and country are written, so a locale's variant or script does not survive a
     * round trip.
     */
    override fun serialize(encoder: Encoder, value: Locale) =
        encoder.encodeSerializableValue(
            serializer = LocaleProps.serializer(),
            value = LocaleProps(value.language, value.country),
        )
}
