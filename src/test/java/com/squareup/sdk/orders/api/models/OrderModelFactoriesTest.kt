/*
 * Exercises the order-model factories, checking what their toProto output holds. Items get a fresh
 * uid, and the line-item and POS extensions survive an encode/decode round trip through their
 * proto adapters. An order takes its creation time from the injected CurrentTime and starts in
 * PENDING sync state. Its client reference id is kept on re-creation from proto, and a changed one
 * is refused.
 */
package com.squareup.sdk.orders.api.models

import com.squareup.protos.omg.order_extensions.OrderLineItemExtensions as ProtoOrderLineItemExtensions
import com.squareup.protos.omg.order_extensions.pos.PosOrderExtension as ProtoPosOrderExtension
import com.squareup.protos.omg.order_extensions.rst.RstLineItemExtension
import com.squareup.sdk.orders.api.utils.UUIDGeneration
import com.squareup.time.CurrentTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class OrderModelFactoriesTest {
  @Test fun itemsCarryQuantityAndUnitWithANewUid() {
    // Creates a quantity unit from precision 3, id "unit-1" and catalog version 7; the first
    // item's proto must carry the precision and version.
    val unit = QuantityUnitFactoryImpl().createQuantityUnit(null, 3, "unit-1", 7L)
    val factory = ItemsFactoryImpl(UUIDGeneration())

    val first = factory.createItems("line-1", "variation-1", 4L, "1.500", unit).toProto()
    // With no line item uid and no unit, the proto's quantity_unit stays null.
    val second = factory.createItems(null, "variation-1", 4L, "2", null).toProto()

    assertEquals("line-1", first.line_item_uid)
    assertEquals("1.500", first.quantity)
    assertEquals(3, first.quantity_unit.precision)
    assertEquals(7L, first.quantity_unit.catalog_version)
    assertNull(second.quantity_unit)
    // uid is separate from line_item_uid: it is generated per call by UUIDGeneration, so the two
    // items differ.
    assertTrue(first.uid.isNotEmpty() && first.uid != second.uid)
  }

  @Test fun extensionsRoundTripThroughTheirAdapters() {
    // Builds an RstLineItemExtension by decoding encoded bytes, so the round trip below has a
    // message to compare.
    val rst = RstLineItemExtension.ADAPTER.decode(byteArrayOf(0x0a, 0x01, 0x61))
    val extensions = OrderLineItemExtensionsFactoryImpl()
      .createOrderLineItemExtensions(rstLineItemExtensions = rst)
    // Encodes to bytes and decodes with the proto adapter before createFromProto. The rst
    // extension must come back equal, and the unset checkoutFE stays null.
    val decoded = OrderLineItemExtensionsFactoryImpl().createFromProto(
      ProtoOrderLineItemExtensions.ADAPTER.decode(extensions.toProto().encode())
    )
    assertEquals(rst, decoded.rstLineItemExtension)
    assertNull(decoded.checkoutFE)

    val event = LifecycleEventFactoryImpl()
      .createLifecycleEvent("event-1", LifecycleEvent.EventType.CREATED, "2026-12-16T12:00:00Z", null, null)
    val pos = PosOrderExtensionFactoryImpl().createPosOrderExtension(null, listOf(event))
      .copy(preAuthPaymentId = "payment-1")
    val posBack = PosOrderExtensionFactoryImpl()
      .createFromProto(ProtoPosOrderExtension.ADAPTER.decode(pos.toProto().encode()))
    // Lifecycle events are compared through toProto on both sides.
    assertEquals(listOf(event.toProto()), posBack.lifecycleEvents.map { it.toProto() })
    assertEquals("payment-1", posBack.preAuthPaymentId)
  }

  @Test fun orderGetsItsDefaultsAndKeepsItsClientId() {
    // A fixed clock at a +01:00 offset; created_at is expected as an ISO-8601 string keeping that
    // offset.
    val now = ZonedDateTime.of(2026, 12, 16, 12, 30, 0, 0, ZoneOffset.ofHours(1))
    val factory = OrderFactoryImpl(object : CurrentTime {
      override fun zonedDateTime() = now
    })
    val pos = PosOrderExtensionFactoryImpl().createPosOrderExtension(null, emptyList())

    // Positional arguments: SquarePickupWorkflow and the POS extension are the values checked
    // below; the rest are empty or null.
    val order = factory.createOrder(
      null, "merchant-1", "location-1", emptyList(), emptyList(), emptyList(), emptyList(),
      Order.State.OPEN, emptyList(), emptyMap(), OrderWorkflow.SquarePickupWorkflow, null, "Table 4",
      false, null, null, emptyList(), emptyList(), null, null, null, emptyList(), emptyList(), null,
      null, null, null, null, null, null, null, emptyList(), pos, null, null, null, null, null,
      emptyList()
    )
    val proto = order.toProto()
    assertEquals("2026-12-16T12:30:00+01:00", proto.created_at)
    assertEquals("com.squareup.Pickup", proto.workflow)
    assertEquals(pos.toProto(), proto.order_extensions.pos_order_extension)
    // A newly created order starts PENDING and carries a client id in api_reference_ids.
    assertEquals(Order.SyncState.PENDING, order.syncState)
    val clientId = proto.api_reference_ids.client_id

    // Rebuilding from the same proto as both arguments, marked SYNCED, keeps the same client id.
    val synced = factory.createFromProto(proto, proto, Order.SyncState.SYNCED, 0L).toProto()
    assertEquals(clientId, synced.api_reference_ids.client_id)
    val withServerId = factory.createFromProto(proto.newBuilder().id("order-1").api_reference_ids(null).build())
    // A proto with a server id and no reference ids comes back without api_reference_ids.
    assertNull(withServerId.toProto().api_reference_ids)
    val changed = proto.newBuilder().api_reference_ids(
      com.squareup.orders.model.Order.OrderApiReferenceIds.Builder().client_id("other").build()
    ).build()
    // A client id different from the one on the second proto makes createFromProto fail, with any
    // exception.
    assertTrue(runCatching { factory.createFromProto(changed, proto, Order.SyncState.PENDING, 0L) }.isFailure)
  }
}
