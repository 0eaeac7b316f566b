package com.squareup.printers.capabilities

/** What a printer can print. */
enum class PrinterCapability { TICKETS }
