package com.squareup.checkoutflow.receipt.ccpa

import com.squareup.workflow.pos.BasePosViewBuilder

/** Shows the CCPA privacy notice; only its binding is used here. */
class CcpaLayoutRunner {
  companion object : BasePosViewBuilder.Binding
}
