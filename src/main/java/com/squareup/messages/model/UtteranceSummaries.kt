/*
 * Keeps a list of utterance summaries free of duplicates and ordered newest first by
 * spokenAtMillis. The public calls copy the list, so the receiver is not changed. Each item is
 * then passed through indexOfUtterance to find an existing match, and through insertionIndexFor to
 * find its sorted slot. Photo attachments can also be collected from utterances that carry them.
 */
package com.squareup.messages.model

import com.squareup.messages.model.AttachmentSummary.PhotoAttachment

@Deprecated(
  message= "Use replaceOrInsertUtterances (plural) instead.",
  replaceWith = ReplaceWith("replaceOrInsertUtterances(utterances = listOf(utterance), " +
    "replaceExisting = replaceExisting," +
    ")")
)
fun List<UtteranceSummary>.replaceOrInsertUtterance(
  utterance: UtteranceSummary,
  replaceExisting: Boolean = true
): List<UtteranceSummary> = replaceOrInsertUtterances(listOf(utterance), replaceExisting)

/**
 * Same contract as [List.replaceOrInsertUtterance], but applied to several objects at once.
 */
fun List<UtteranceSummary>.replaceOrInsertUtterances(
  utterances: List<UtteranceSummary>,
  replaceExisting: Boolean = true
): List<UtteranceSummary> {
  // Each utterance sees the ones added before it, so duplicates inside utterances collapse to the
  // last one if replaceExisting is true, or to the first if false.
  val currentList = toMutableList()

  for (utterance in utterances) {
    currentList.replaceOrInsertUtteranceIn(utterance, replaceExisting)
  }

  return currentList
}

/**
 * Removes only the first match, which may be a non-merchant entry with the same server id; with no
 * match, an unchanged copy comes back.
 */
fun List<UtteranceSummary>.removeMerchantUtterance(utterance: MerchantUtterance)
  : List<UtteranceSummary> {
  val currentList = toMutableList()
  val indexToRemove = currentList.indexOfUtterance(utterance)
  if (indexToRemove > -1) currentList.removeAt(indexToRemove)
  return currentList
}

fun List<UtteranceSummary>.mergeUtterances(
  newUtterances: List<UtteranceSummary>,
  replaceExisting: Boolean = true
): List<UtteranceSummary> {
  val currentList = toMutableList()
  for (utterance in newUtterances) {
    currentList.replaceOrInsertUtteranceIn(utterance, replaceExisting)
  }
  return currentList
}

/**
 * Tries to intelligently combine an utterance with a current list of utterances, in place.
 * If the [UtteranceSummary] already exists in the [List], replace or ignore based on
 * the value of replaceExisting.
 *
 * @param replaceExisting If false, the new [UtteranceSummary] will be ignored if a similar
 * one already exists.
 */
private fun MutableList<UtteranceSummary>.replaceOrInsertUtteranceIn(
  utterance: UtteranceSummary,
  replaceExisting: Boolean
): List<UtteranceSummary> {
  // A matched utterance keeps its old position even if its spokenAtMillis changed; only new ones
  // are placed by time.
  val indexOf = indexOfUtterance(utterance)

  if (indexOf > -1) {
    if (replaceExisting) {
      this[indexOf] = utterance
    }
  } else {
    val indexToInsert = insertionIndexFor(utterance)
    add(indexToInsert, utterance)
  }

  return this
}

/**
 * Any one test is enough, and two null server ids never count as equal.
 */
private fun List<UtteranceSummary>.indexOfUtterance(utterance: UtteranceSummary) =
  indexOfFirst { current ->
    current.hasSameClientId(utterance) || current.hasSameDialogueToken(utterance) ||
        (utterance.serverId != null && utterance.serverId == current.serverId) ||
        current.hasSameReservation(utterance)
  }

private fun UtteranceSummary.hasSameClientId(toCheck: UtteranceSummary) = when {
  this is MerchantUtterance && toCheck is MerchantUtterance -> {
    clientId != null && clientId == toCheck.clientId
  }
  else -> false
}

private fun UtteranceSummary.hasSameDialogueToken(toCheck: UtteranceSummary) = when {
  this is CustomerUtterance && toCheck is CustomerUtterance -> {
    dialogueToken != null && dialogueToken == toCheck.dialogueToken
  }
  else -> false
}

private fun UtteranceSummary.hasSameReservation(toCheck: UtteranceSummary) = when {
  this is AppointmentReservationSummary && toCheck is AppointmentReservationSummary -> {
    // The same event at a different start time counts as a separate entry.
    eventId == toCheck.eventId && dateStartMicroseconds == toCheck.dateStartMicroseconds
  }
  else -> {
    false
  }
}

/**
 * Returns all photo attachments in this list of utterances.
 */
fun List<UtteranceSummary>.getPhotoAttachments(): List<PhotoAttachment> {
  return asSequence()
    .flatMap { utterance ->
      (utterance as? UtteranceWithAttachments)?.attachments ?: emptyList()
    }
    .filterIsInstance<PhotoAttachment>()
    .toList()
}

fun List<UtteranceSummary>.hasPhotoAttachment() = getPhotoAttachments().isNotEmpty()

private fun List<UtteranceSummary>.insertionIndexFor(utterance: UtteranceSummary): Int {
  // Goes before the first older entry; on a tie, before the first whose serverId is lower, equal
  // or null. With times [30, 20(id 7), 10] and a new 20 with id 5, 7 compareTo 5 is positive, so
  // it skips ahead to 10 and returns index 2.
  val insertBeforeIndex = indexOfFirst { current ->
    @Suppress("IntroduceWhenSubject")
    when {
      current.spokenAtMillis < utterance.spokenAtMillis -> true
      current.spokenAtMillis == utterance.spokenAtMillis -> {
        val serverIdComparison = current.serverId compareTo utterance.serverId
        serverIdComparison <= 0
      }
      else -> false
    }
  }

  return insertBeforeIndex.let {
    // No older or tied entry, or an empty list, means it is added at the end.
    if (it == -1) size else it
  }
}

/**
 * A null on either side counts as a tie, so insertion goes before that entry.
 */
private infix fun Long?.compareTo(other: Long?): Int {
  return when {
    this == null || other == null -> 0
    else -> this.compareTo(other)
  }
}
