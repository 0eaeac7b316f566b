package com.squareup.gtin

/** Whether a variation's GTIN is valid. */
class GtinValidationResult
