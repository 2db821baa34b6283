/*
 * Moshi applies NullableStringAdapter, in both directions, to every String that carries the
 * @NullableString qualifier.
 */
package com.jallanix.filmfacts.api

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Marks a non-null String whose JSON value may be null; null reads as "".
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NullableString

object NullableStringAdapter {
    @FromJson
    @NullableString
    fun fromJson(reader: JsonReader): String {
        if (reader.peek() == JsonReader.Token.NULL) {
            // The null token has to be consumed, or the reader would stay on it and the next read
            // would fail.
            reader.nextNull<Unit>()
            return ""
        }
        return reader.nextString()
    }

    @ToJson
    fun toJson(writer: JsonWriter, @NullableString value: String) {
        writer.value(value)
    }
}
