package com.squareup.tenderpayment.sellercashreceived

import com.squareup.workflow.pos.PosViewBuilder

/** Builds the views of the cash-received screen shown to a seller without a buyer display. */
interface SoloSellerCashReceivedViewBuilder : PosViewBuilder
