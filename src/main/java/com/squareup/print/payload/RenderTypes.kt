@file:JvmName("RenderTypesKt")

package com.squareup.print.payload

/** Whether a receipt of [renderType] names its transaction's type (a sale, a refund) in its header. */
fun showsTransactionType(renderType: ReceiptPayload.RenderType): Boolean =
  renderType == ReceiptPayload.RenderType.RECEIPT
