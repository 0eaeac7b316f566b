package com.squareup.print

/** Something that can be printed: a ticket, a receipt, a stub. */
abstract class PrintablePayload
