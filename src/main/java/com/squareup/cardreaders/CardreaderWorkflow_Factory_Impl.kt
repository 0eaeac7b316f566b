/*
 * Adapts CardreaderWorkflow_Factory to the CardreaderWorkflow.Factory interface, so callers supply
 * only the reader identifier and init parameters.
 */
package com.squareup.cardreaders

import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class CardreaderWorkflow_Factory_Impl(
  private val delegateFactory: CardreaderWorkflow_Factory,
) : CardreaderWorkflow.Factory {
  /**
   * Forwards straight to the delegate's get, so each call resolves the providers again and returns
   * a new workflow.
   */
  override fun create(
    cardreaderIdentifier: CardreaderIdentifier,
    cardreaderInitParameters: CardreaderInitParameters,
  ): CardreaderWorkflow = delegateFactory.get(cardreaderIdentifier, cardreaderInitParameters)

  companion object {
    // InstanceFactory wraps this one adapter, so the returned Provider hands back the same adapter
    // on every get.
    @JvmStatic
    fun create(delegateFactory: CardreaderWorkflow_Factory): Provider<CardreaderWorkflow.Factory> =
        InstanceFactory.create(CardreaderWorkflow_Factory_Impl(delegateFactory))
  }
}
