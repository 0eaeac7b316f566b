package com.squareup.print.text

/** Cuts [text] into lines of at most [maxLineLength] characters, in order. */
fun chunkIntoLines(text: String, maxLineLength: Int): List<String> = text.chunked(maxLineLength)
