package com.squareup.checkoutflow.orderticket

/** What the order ticket name workflow's scope asks of the activity component; nothing yet. */
interface RealTenderOrderTicketNameWorkflowScopeComponent
