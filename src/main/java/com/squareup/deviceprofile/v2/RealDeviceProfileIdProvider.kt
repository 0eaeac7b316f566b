/*
 * An empty class that injection can create with no arguments.
 */
package com.squareup.deviceprofile.v2

import javax.inject.Inject

class RealDeviceProfileIdProvider @Inject constructor()
