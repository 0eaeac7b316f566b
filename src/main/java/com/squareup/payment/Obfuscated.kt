package com.squareup.payment

/** A buyer's email address or phone number on file, shown only partly; [id] names it to the server. */
data class Obfuscated(val id: String, val value: String)
