package com.squareup.protos.client;

/** Whether a variation can be sold at a location, or is sold out there. */
public enum AvailabilityState {
  AVAILABLE,
  SOLD_OUT
}
