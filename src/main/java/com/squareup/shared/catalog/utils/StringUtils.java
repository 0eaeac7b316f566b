package com.squareup.shared.catalog.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class StringUtils {
  private StringUtils() {
  }

  /** True for null, empty or whitespace-only strings. */
  public static boolean isBlank(String s) {
    return s == null || s.trim().isEmpty();
  }

  public static String nullToEmpty(String s) {
    return s == null ? "" : s;
  }

  /**
   * The lower-case words of s, split at whitespace, with every character that is neither a letter
   * nor a digit left out; none for null.
   */
  public static List<String> normalizedKeywordsForWordPrefixSearchWithSpecialCharactersIgnored(
      String s) {
    List<String> words = new ArrayList<>();
    for (String word : nullToEmpty(s).toLowerCase(Locale.ROOT).split("\\s+")) {
      String normalized = word.replaceAll("[^\\p{L}\\p{N}]", "");
      if (!normalized.isEmpty()) {
        words.add(normalized);
      }
    }
    return words;
  }

  /** Each word with a space before it, so that " word" finds a word by its beginning. */
  public static String joinWordsWithLeadingWhitespace(List<String> words) {
    StringBuilder joined = new StringBuilder();
    for (String word : words) {
      joined.append(' ').append(word);
    }
    return joined.toString();
  }
}
