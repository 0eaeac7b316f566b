/*
 * Unit-tests the single-field converters between the bill Cart model and Order, in both
 * directions. Cart to order covers a dining option, feature details and employee attribution.
 * Order to cart covers a modifier, a combo line-item group and buyer info. The cart-to-order
 * functions extend CartConversionResult, and each returns a new result holding the updated order
 * and the lost-data paths gathered so far. That is why they are chained from an empty starting
 * result.
 */
package com.squareup.sdk.orders.converter

import com.squareup.api.items.DiningOption
import com.squareup.api.items.MerchantCatalogObjectReference
import com.squareup.checkoutfe.extensions.BillModelMirrors
import com.squareup.orders.model.Order
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.bills.DiningOptionLineItem
import com.squareup.protos.client.bills.Itemization
import com.squareup.protos.client.orders.CardOnFile
import com.squareup.protos.client.orders.OrderCustomer
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.connect.v2.common.Money
import com.squareup.protos.simple_instrument_store.model.ExpirationDate
import com.squareup.sdk.orders.converter.carttoorder.convertCartFeatureDetails
import com.squareup.sdk.orders.converter.carttoorder.convertCartLineItemDiningOption
import com.squareup.sdk.orders.converter.carttoorder.convertToMirrorsEmployeeAttribution
import com.squareup.sdk.orders.converter.ordertocart.convertToBuyerInfo
import com.squareup.sdk.orders.converter.ordertocart.convertToItemizationGroup
import com.squareup.sdk.orders.converter.ordertocart.convertToModifierOptionLineItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class OrderConvertersTest {
  @Test fun cartDetailsMoveIntoTheOrderAndLostFieldsAreNamed() {
    // The dining option has a client id pair plus a catalog reference with token "catalog-to-go"
    // and version 5.
    val diningOption = DiningOptionLineItem.Builder()
      .dining_option_line_item_id_pair(IdPair.Builder().client_id("dining-1").build())
      .backing_details(
        DiningOptionLineItem.BackingDetails.Builder().dining_option(
          DiningOption.Builder().id("to-go").name("To Go").ordinal(2).catalog_object_reference(
            MerchantCatalogObjectReference.Builder().catalog_object_token("catalog-to-go").version(5L).build()
          ).build()
        ).build()
      ).build()
    // Sets a customer id, a kitchen printing name longer than 30 characters and an empty invoice.
    val featureDetails = Cart.FeatureDetails.Builder()
      .buyer_info(Cart.FeatureDetails.BuyerInfo.Builder().customer_id("customer-1").build())
      .kitchen_printing(Cart.FeatureDetails.KitchenPrinting.Builder().name("A ticket name longer than thirty").build())
      .invoice(Cart.FeatureDetails.Invoice.Builder().build())
      .build()

    // Each converter takes the Path under which it reports fields it could not carry over.
    val result = CartConversionResult(Order.Builder().build(), emptyList())
      .convertCartLineItemDiningOption(diningOption, Path("line_items", "default_dining_option"))
      .convertCartFeatureDetails(featureDetails, Path("feature_details"))

    assertEquals("To Go", result.order.dining_option.name)
    assertEquals("catalog-to-go", result.order.dining_option.catalog_object_id)
    // The catalog token becomes catalog_object_id and its version becomes catalog_version.
    assertEquals(5L, result.order.dining_option.catalog_version)
    assertEquals("customer-1", result.order.customer_id)
    // The 32-character kitchen printing name is cut to its first 30 characters as ticket_name.
    assertEquals("A ticket name longer than thir", result.order.ticket_name)
    // The dining option's id pair and the invoice are reported lost, each at its Path segments
    // joined with dots.
    assertEquals(
      listOf("line_items.default_dining_option.dining_option_line_item_id_pair", "feature_details.invoice"),
      result.billToOrderLostData.map { it.path.toString() }
    )

    val employee = Itemization.EmployeeAttribution.Employee.Builder().employee_token("employee-1").build()
    val attribution = Itemization.EmployeeAttribution.Builder().employee(employee).build()
      .convertToMirrorsEmployeeAttribution(emptyList())
    // The employee token becomes the uid of the mirror attribution, and the employee is copied
    // across.
    assertEquals("employee-1", attribution.uid)
    assertEquals(BillModelMirrors.Employee.Builder().employee_token("employee-1").build(), attribution.employee)
  }

  @Test fun orderModifiersGroupsAndCustomerMoveIntoTheCart() {
    val fifty = Money.Builder().amount(50L).currency(CurrencyCode.USD).build()
    val modifier = Order.LineItem.Modifier.Builder()
      .uid("modifier-1").name("Oat milk").quantity("3").base_price_money(fifty)
      .total_price_money(fifty.newBuilder().amount(150L).build())
      .build()
      .convertToModifierOptionLineItem()
    // A modifier without a catalog id gets the backing id "custom-modifier:" plus its uid.
    assertEquals("custom-modifier:modifier-1", modifier.write_only_backing_details!!.backing_modifier_option!!.id)
    // The option-times-quantity amount is taken from total_price_money, 150 (50 × 3), and the
    // quantity "3" is kept as a string.
    assertEquals(150L, modifier.amounts!!.modifier_option_times_quantity_money!!.amount)
    assertEquals("3", modifier.feature_details!!.quantities!!.modifier_quantity)

    val group = Order.LineItemGroup.Builder()
      .uid("group-1").line_item_uids(listOf("line-1", "line-2")).type(Order.LineItemGroup.Type.COMBO)
      .catalog_name("Lunch combo").base_price_money(fifty).catalog_item_id("item-1").catalog_object_id("variation-1")
      .build()
      .convertToItemizationGroup()!!
    // The group's line item uids become the itemization client ids; the !! above expects a
    // non-null group for a COMBO.
    assertEquals(listOf("line-1", "line-2"), group.itemization_client_ids)
    val backing = group.write_only_backing_details
    // catalog_item_id and catalog_object_id become the item and variation catalog references, and
    // catalog_name becomes the display name.
    assertEquals("item-1", backing.item.catalog_object_reference.catalog_object_token)
    assertEquals("variation-1", backing.item_variation.catalog_object_reference.catalog_object_token)
    assertEquals("Lunch combo", group.read_only_display_details.name)

    // One card on file expiring in month 7 of 2028.
    val customer = OrderCustomer.Builder().display_name("Ada").cards_on_file(
      listOf(
        CardOnFile.Builder().card_token("card-1").pan_suffix("4242")
          .expiry_date(ExpirationDate.Builder().month(7).year(2028).build()).build()
      )
    ).build()
    val buyer = Order.Builder().customer_id("customer-1").ext_order_customer(customer).build().convertToBuyerInfo()!!
    assertEquals("Ada", buyer.display_details!!.display_name)
    val expiry = buyer.available_instrument_details.single().display_details!!.expiry!!
    // The expiry is rendered as two-digit strings: month 7 gives "07" and year 2028 gives "28".
    assertEquals("07" to "28", expiry.month to expiry.year)
    // An order without customer data yields no buyer info.
    assertNull(Order.Builder().build().convertToBuyerInfo())
  }
}
