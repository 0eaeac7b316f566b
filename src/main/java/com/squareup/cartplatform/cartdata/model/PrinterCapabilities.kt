/*
 * This class has no members, so an instance records no printer capability.
 */
package com.squareup.cartplatform.cartdata.model

class PrinterCapabilities
