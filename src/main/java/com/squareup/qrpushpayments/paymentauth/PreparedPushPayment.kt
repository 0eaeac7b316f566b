package com.squareup.qrpushpayments.paymentauth

/**
 * A push payment (a QR code that the buyer scans to pay) made ready for the buyer to authorize. No
 * member is read yet: the buyer flow's states and the seller screen runner only carry it.
 */
class PreparedPushPayment
