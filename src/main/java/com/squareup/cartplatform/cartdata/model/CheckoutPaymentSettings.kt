/*
 * This class has no members, so an instance carries no payment setting.
 */
package com.squareup.cartplatform.cartdata.model

class CheckoutPaymentSettings
