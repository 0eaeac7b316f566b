package com.squareup.checkoutflow.receipt

import com.squareup.checkoutflow.datamodels.CheckoutScreenRendering
import com.squareup.workflow1.Workflow

/** The receipt screen: the buyer picks a paper, email or text receipt, or none. */
interface ReceiptWorkflow : Workflow<ReceiptProps, ReceiptResult, CheckoutScreenRendering>
