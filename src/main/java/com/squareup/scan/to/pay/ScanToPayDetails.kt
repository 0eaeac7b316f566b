package com.squareup.scan.to.pay

/**
 * What a receipt shows so that the buyer can scan it to pay the order. No member is read yet: the
 * receipts only hand it on to their scan-to-pay section.
 */
class ScanToPayDetails
