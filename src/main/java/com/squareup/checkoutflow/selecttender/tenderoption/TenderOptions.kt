package com.squareup.checkoutflow.selecttender.tenderoption

/** The tender options offered, by key; only its type is used here. */
interface TenderOptionMap

/** A tender option of the tender screen; here its display data. */
interface UpdatedTenderOption {
  /** What the tender option's label is made from; only its type is used here. */
  interface DisplayData
}
