package com.squareup.common.models.errors

/**
 * An error that an engine reports with its result.
 */
data class Error(val message: String)
