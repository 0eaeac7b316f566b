package com.squareup.print.ticket.printablepayload

/** Marks the payloads of order tickets, whichever way they are laid out. */
interface OrderTicketPrintablePayloadMarker
