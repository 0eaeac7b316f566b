package com.squareup.payment.tender

/** A tender paid by card: swiped, dipped, tapped, keyed or on file. */
abstract class BaseCardTender : BaseTender()
