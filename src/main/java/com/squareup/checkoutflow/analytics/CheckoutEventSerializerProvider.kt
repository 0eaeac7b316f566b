/*
 * Supplies the kotlinx.serialization serializer for the sealed CheckoutEvent type, so any listed
 * subclass can be written and read through one KSerializer<Any>. The object is itself a function
 * value, and calling it builds the serializer. Nothing is cached, so each call constructs a new
 * SealedClassSerializer. The fifteen listed subclasses decide which events this serializer
 * accepts.
 */
package com.squareup.checkoutflow.analytics

import com.squareup.checkoutflow.analytics.CheckoutEvent.Action
import com.squareup.checkoutflow.analytics.CheckoutEvent.BuyerCheckoutEntry
import com.squareup.checkoutflow.analytics.CheckoutEvent.CanceledPayment
import com.squareup.checkoutflow.analytics.CheckoutEvent.CardOnFileAction
import com.squareup.checkoutflow.analytics.CheckoutEvent.CheckoutStarted
import com.squareup.checkoutflow.analytics.CheckoutEvent.CheckoutStatus
import com.squareup.checkoutflow.analytics.CheckoutEvent.EnterFallbackMode
import com.squareup.checkoutflow.analytics.CheckoutEvent.ExitFallbackMode
import com.squareup.checkoutflow.analytics.CheckoutEvent.FallingBackToBills
import com.squareup.checkoutflow.analytics.CheckoutEvent.OfflineCheckoutEvent
import com.squareup.checkoutflow.analytics.CheckoutEvent.PaymentAccuracy
import com.squareup.checkoutflow.analytics.CheckoutEvent.Select
import com.squareup.checkoutflow.analytics.CheckoutEvent.SignatureReceiptSettingsAction
import com.squareup.checkoutflow.analytics.CheckoutEvent.Tap
import com.squareup.checkoutflow.analytics.CheckoutEvent.View
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/** Builds the polymorphic serializer for the sealed [CheckoutEvent] hierarchy. */
@OptIn(InternalSerializationApi::class)
internal object CheckoutEventSerializerProvider : () -> KSerializer<Any> {
  /**
   * The result is cast unchecked from a CheckoutEvent serializer to KSerializer<Any> so it fits
   * the function type. A value that is not one of the listed subclasses therefore fails when it is
   * serialized, not at compile time.
   */
  override fun invoke(): KSerializer<Any> {
    // SealedClassSerializer pairs subclasses[i] with subclassSerializers[i], so both arrays must
    // stay the same length and order. Adding a CheckoutEvent subclass means adding its class and
    // its serializer at matching positions; a subclass left out cannot be serialized. serialName
    // names the base type in the descriptor.
    return SealedClassSerializer(
        serialName = "com.squareup.checkoutflow.analytics.CheckoutEvent",
        baseClass = CheckoutEvent::class,
        subclasses = arrayOf(
            Action::class,
            BuyerCheckoutEntry::class,
            CanceledPayment::class,
            CardOnFileAction::class,
            CheckoutStarted::class,
            CheckoutStatus::class,
            EnterFallbackMode::class,
            ExitFallbackMode::class,
            FallingBackToBills::class,
            OfflineCheckoutEvent::class,
            PaymentAccuracy::class,
            Select::class,
            SignatureReceiptSettingsAction::class,
            Tap::class,
            View::class,
        ), subclassSerializers =
        arrayOf(
            Action.serializer(),
            BuyerCheckoutEntry.serializer(),
            CanceledPayment.serializer(),
            CardOnFileAction.serializer(),
            CheckoutStarted.serializer(),
            CheckoutStatus.serializer(),
            EnterFallbackMode.serializer(),
            ExitFallbackMode.serializer(),
            FallingBackToBills.serializer(),
            OfflineCheckoutEvent.serializer(),
            PaymentAccuracy.serializer(),
            Select.serializer(),
            SignatureReceiptSettingsAction.serializer(),
            Tap.serializer(),
            View.serializer(),
        )
    ) as KSerializer<Any>
  }
}
