package com.squareup.cardreader

/** What the card readers that are connected can do, together. */
object CardReaderHubUtils {
  enum class ConnectedReaderCapabilities {
    SUPPORTS_SWIPE,

    /** Chip cards, with a secure session. */
    SUPPORTS_DIP_AND_HAS_SS,

    /** Contactless cards, with a secure session. */
    SUPPORTS_TAP_AND_HAS_SS,

    /** Contactless cards through the register's own terminal (ECR). */
    SUPPORTS_ECR_TAP
  }
}
