package com.squareup.protos.client

/** The device that a request comes from. */
class Device {
  /** The Square product that runs on the device. */
  enum class Product {
    READER_SDK,
    TERMINAL_API
  }
}
