package com.squareup.camerahelper

/** Takes pictures with the device's camera, or picks them from its gallery. */
interface CameraHelper {
  fun isCameraOrGalleryAvailable(): Boolean
}
