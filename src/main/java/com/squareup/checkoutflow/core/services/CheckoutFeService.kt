package com.squareup.checkoutflow.core.services

/** The checkout service that orders' payments are taken and cancelled through. */
interface CheckoutFeService
