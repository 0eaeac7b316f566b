package com.squareup.common.houseaccounts.payment

/**
 * What a payment to a customer's house account (paid later, on the account) carries. No member is
 * read yet: the seller screen runner only hands it on.
 */
class HouseAccountPaymentDetails
