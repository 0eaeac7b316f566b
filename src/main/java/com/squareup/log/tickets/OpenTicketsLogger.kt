package com.squareup.log.tickets

/** Logs what happens to open tickets; only its type is used here. */
interface OpenTicketsLogger
