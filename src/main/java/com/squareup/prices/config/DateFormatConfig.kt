/*
 * Builds a new US-locale SimpleDateFormat on each call, since instances are not thread-safe.
 */
package com.squareup.prices.config

import java.text.SimpleDateFormat
import java.util.Locale

object DateFormatConfig {

    const val legacyDateFormat = "yyyy-MM-dd'T'HH:mm:ssZ"

    fun getLegacySimpleDateFormat(): SimpleDateFormat {
        return SimpleDateFormat(legacyDateFormat, Locale.US)
    }
}
