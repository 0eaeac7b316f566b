package com.squareup.shared.catalog.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A pattern with {key} placeholders, each put before the pattern is formatted.
 */
public final class PhraseLite {
  private static final Pattern KEY = Pattern.compile("\\{([a-z_]+)\\}");
  private final String pattern;
  private final Map<String, CharSequence> values = new HashMap<>();

  private PhraseLite(String pattern) {
    this.pattern = pattern;
  }

  public static PhraseLite from(String pattern) {
    return new PhraseLite(pattern);
  }

  public PhraseLite put(String key, CharSequence value) {
    values.put(key, value);
    return this;
  }

  /** The pattern with each placeholder replaced; a placeholder without a value is an error. */
  public CharSequence format() {
    Matcher matcher = KEY.matcher(pattern);
    StringBuffer formatted = new StringBuffer();
    while (matcher.find()) {
      CharSequence value = values.get(matcher.group(1));
      if (value == null) {
        throw new IllegalArgumentException("Missing value for {" + matcher.group(1) + "}");
      }
      matcher.appendReplacement(formatted, Matcher.quoteReplacement(value.toString()));
    }
    matcher.appendTail(formatted);
    return formatted;
  }
}
