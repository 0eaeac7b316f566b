/*
 * Two bucket kinds, ACTIVE and ASSISTANT, with no data attached.
 */
package com.squareup.messages.model

enum class BucketType {
  ACTIVE,
  ASSISTANT,
}
