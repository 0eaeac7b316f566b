package com.squareup.rstsettings

/**
 * True only when [enabled] is set and the value is true; the value must not be null then.
 */
internal val bothTrue: suspend (Boolean?, Boolean) -> Boolean = { value, enabled ->
    enabled && value!!
}
