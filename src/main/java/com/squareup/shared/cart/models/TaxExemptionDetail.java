package com.squareup.shared.cart.models;

/**
 * Why a tax is exempted on a cart.
 */
public final class TaxExemptionDetail {
}
