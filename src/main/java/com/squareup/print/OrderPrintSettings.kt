package com.squareup.print

/** The settings of printing orders; only its type is used here. */
interface OrderPrintSettings
