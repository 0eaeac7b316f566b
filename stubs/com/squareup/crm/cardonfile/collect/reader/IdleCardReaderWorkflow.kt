// Stand-in for the card reader (a device) that card-on-file reads cards with: a plain one.
package com.squareup.crm.cardonfile.collect.reader

import com.squareup.workflow1.StatelessWorkflow

/** The card reader stand-in: no card is ever put in it, so it reads none. */
class IdleCardReaderWorkflow :
  StatelessWorkflow<CollectPaymentMethodReaderProps, CollectPaymentMethodReadOutput, Unit>(),
  CollectPaymentMethodReaderWorkflow {
  override fun render(renderProps: CollectPaymentMethodReaderProps, context: RenderContext<CollectPaymentMethodReaderProps, CollectPaymentMethodReadOutput>) = Unit
}
