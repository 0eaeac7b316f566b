/*
 * Parses a small subset of HTML into plain text plus ranges. fromHtml walks the tokens once,
 * appending text and keeping two stacks: open tags with their start offsets, and open list kinds.
 * Each closing tag pops its opener and adds a range that ends at the last appended character.
 */
package com.squareup.ui.market.text.richtext

/**
 * Plain text with its formatted ranges: bold, italic and underline runs, list lines and links.
 * Ranges end inclusively; one range holds consecutive lines of the same list.
 */
class RichText(val text: String, val elements: List<ElementRange>) {
  enum class Format { BOLD, ITALIC, UNDERLINE, BULLET_LIST, NUMBER_LIST }

  sealed class ElementRange {
    abstract val start: Int
    abstract val endInclusive: Int

    data class Formatted(
      val format: Format,
      override val start: Int,
      override val endInclusive: Int
    ) : ElementRange()

    data class Link(
      override val start: Int,
      override val endInclusive: Int,
      val link: String?,
      val attributes: Map<String, String> = emptyMap()
    ) : ElementRange()
  }

  companion object {
    /**
     * Group 1 holds a closing slash, group 2 the tag name, group 3 the rest of the tag, and group
     * 4 a run of text.
     */
    private val TOKEN = Regex("<(/?)([a-zA-Z0-9]+)([^>]*)>|([^<]+)")
    /**
     * Groups 2 and 3 hold a double-quoted or single-quoted value.
     */
    private val ATTRIBUTE = Regex("""([\w-]+)\s*=\s*(?:"([^"]*)"|'([^']*)')""")
    private val FORMAT_TAGS = mapOf(
      "b" to Format.BOLD, "strong" to Format.BOLD, "i" to Format.ITALIC, "em" to Format.ITALIC,
      "u" to Format.UNDERLINE
    )
    private val BLOCK_TAGS = setOf("p", "div", "ul", "ol", "li")

    /** Reads b/strong, i/em, u, ul/ol with li, a (href and its other attributes), p, div and br. */
    fun fromHtml(html: String): RichText {
      val text = StringBuilder()
      val elements = mutableListOf<ElementRange>()
      val open = mutableListOf<Triple<String, Int, Map<String, String>>>()
      val lists = mutableListOf<Format>()
      // A closing block tag sets this, and the next text or opening tag then starts a new line;
      // for example, "<p>a</p>b" gives "a\nb".
      var pendingBreak = false
      fun breakLine() {
        if (text.isNotEmpty() && text.last() != '\n') text.append('\n')
        pendingBreak = false
      }
      TOKEN.findAll(html).forEach { match ->
        match.groups[4]?.value?.let { chunk ->
          val collapsed = decode(chunk.replace(Regex("\\s+"), " "))
          // Whitespace-only text is dropped at the start, after a newline, or before a pending
          // break.
          if (collapsed.isBlank() && (text.isEmpty() || text.last() == '\n' || pendingBreak)) return@forEach
          if (pendingBreak) breakLine()
          text.append(collapsed)
          return@forEach
        }
        val tag = match.groupValues[2].lowercase()
        // br appends a newline even on a line that is already empty.
        if (tag == "br") {
          text.append('\n')
          return@forEach
        }
        if (match.groupValues[1].isEmpty()) {
          if (tag in BLOCK_TAGS || pendingBreak) breakLine()
          if (tag == "ul") lists += Format.BULLET_LIST
          if (tag == "ol") lists += Format.NUMBER_LIST
          val attributes = ATTRIBUTE.findAll(match.groupValues[3]).associate {
            it.groupValues[1].lowercase() to decode(it.groupValues[2].ifEmpty { it.groupValues[3] })
          }
          open += Triple(tag, text.length, attributes)
          return@forEach
        }
        if (tag in BLOCK_TAGS) pendingBreak = true
        if (tag == "ul" || tag == "ol") lists.removeLastOrNull()
        // The most recent opener of the same name is closed; a closer with no opener is ignored.
        val index = open.indexOfLast { it.first == tag }
        if (index < 0) return@forEach
        val (_, start, attributes) = open.removeAt(index)
        // For "<b>Hi</b> x", b opens at 0 and closes after "Hi", so BOLD covers 0 to 1.
        val end = text.length - 1
        // An element that held no text adds no range.
        if (end < start) return@forEach
        when {
          tag == "a" -> elements += ElementRange.Link(start, end, attributes["href"], attributes - "href")
          // An li takes the kind of its innermost open list; an li outside any list adds no range.
          tag == "li" -> lists.lastOrNull()?.let { elements += ElementRange.Formatted(it, start, end) }
          else -> FORMAT_TAGS[tag]?.let { elements += ElementRange.Formatted(it, start, end) }
        }
      }
      return RichText(text.toString(), elements)
    }

    /**
     * &amp; is replaced last, so "&amp;lt;" yields "&lt;" rather than "<".
     */
    private fun decode(text: String) = text.replace("&lt;", "<").replace("&gt;", ">")
      .replace("&quot;", "\"").replace("&#39;", "'").replace("&nbsp;", " ").replace("&amp;", "&")
  }
}
