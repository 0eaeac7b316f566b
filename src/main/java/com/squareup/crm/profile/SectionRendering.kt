/*
 * The three states a profile section can render as: a Section holding its main rendering plus
 * event properties that name the section, Loading, or None.
 */
package com.squareup.crm.profile

import com.squareup.market.workflow.MarketComposeRendering

internal sealed interface SectionRendering {
  data class Section(
    val main: MarketComposeRendering,
    val eventProperties: EventProperties
  ) : SectionRendering {
    data class EventProperties(
      val sectionName: String,

      val sectionProps: Pair<String, List<String>>? = null
    )
  }

  data object Loading : SectionRendering

  data object None : SectionRendering
}
