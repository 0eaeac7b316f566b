package com.squareup.crm.cardonfile.collect.paymentcard.ui

/** Which keyboard the postal code field opens with: digits for ZIP codes, letters elsewhere. */
enum class DefaultPostalCodeStyle { Numeric, Alphanumeric }

enum class SaveButtonState { Enabled, Disabled, Loading }
