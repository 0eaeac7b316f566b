package com.squareup.server

/** A server's answer that tells only whether the call succeeded. */
open class SimpleResponse(@JvmField val success: Boolean)
