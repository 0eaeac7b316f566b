/*
 * Lists the event categories, from test merchant and connectivity through devices to session.
 */
package com.squareup.features.connected.peripheral.monitoring

enum class EventCategory {
    TEST_MERCHANT,
    CONNECTIVITY,
    BFD,
    TERMINAL,
    ECR_TAP_TO_PAY,
    CARD_READER,
    PRINTER,
    SCALE,
    CASH_DRAWER,
    BARCODE_SCANNER,
    SCANNER_SCALE,
    SESSION
}
