package com.squareup.print.text;

import android.text.Layout;

import com.squareup.printers.RenderedRows;
import com.squareup.printers.Style;
import com.squareup.util.Preconditions;
import com.squareup.util.Strings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Used to convert from text into rendered rows for receipt printers.
 */
public class ImpactTextBuilder {

  // Constants
  private static final char DIVIDER_CHAR = '-';
  private static final char SPACE_CHAR = ' ';
  /**
   * This is one sixth of an inch per printed line.
   */
  private static final float STAR_SP_LINE_HEIGHT_INCHES_VERTICAL = 0.16666667f;

  private static final int TICKET_TOP_PADDING_LINES = 5;
  private static final int TICKET_ITEM_MARGIN = 1;
  private static final int TICKET_ITEM_COLUMN_PADDING = 1;
  private static final int MINIMUM_COLUMN_PADDING = 1;

  // the renderedRowsBuilder knows how to deal with the control sequences
  private final int maxLineLength;
  private final RenderedRowsBuilder renderedRowsBuilder;
  private Style defaultStyle;

  /**
   * <p>Instantiate a default ImpactTextBuilder for receipts with printing rows of
   * {@code maxLineLength} characters.
   *
   * @param maxLineLength number of characters printable per row
   */
  public ImpactTextBuilder(int maxLineLength) {
    this.maxLineLength = maxLineLength;
    renderedRowsBuilder = new RenderedRowsBuilder();
  }

  /**
   * Returns the number of characters printable per row.
   */
  public int getMaxLineLength() {
    return maxLineLength;
  }

  /**
   * Set the {@link Style} to add to every style list passed to this builder via other calls (e.g.
   * {@link #appendText}).
   */
  public void setDefaultStyle(Style defaultStyle) {
    this.defaultStyle = defaultStyle;
  }

  public void appendNewline() {
    renderedRowsBuilder.addNewLine();
  }

  public void ticketTopPadding() {
    appendControlSequence(repeating('\n', TICKET_TOP_PADDING_LINES));
  }

  public void twoColumnsLeftExpandingText(String left, String right) {
    // For example, with width 32 and right "$12.00" (6 characters), a left of up to 25 characters
    // fits on one row with at least one space between the columns. Otherwise each text is wrapped
    // and left-aligned on its own rows.
    int maxLeftColumnLengthForOneLineOutput = maxLineLength
        - right.length();
    if (left.length() + MINIMUM_COLUMN_PADDING <= maxLeftColumnLengthForOneLineOutput) {
      // pad the middle and print everything on one line
      twoColumnsWithCenterPadding(left, right,
          maxLineLength - left.length() - right.length());
    } else {
      // wrap the text
      fullWidthLeftAlignedWrappedText(left);
      fullWidthLeftAlignedWrappedText(right);
    }
  }

  public void twoColumnsLeftExpandingTextBold(String left, String right) {
    int maxLeftColumnLengthForOneLineOutput = maxLineLength
        - right.length();
    if (left.length() + MINIMUM_COLUMN_PADDING <= maxLeftColumnLengthForOneLineOutput) {
      // pad the middle and print everything on one line
      twoColumnsWithCenterPaddingBold(left, right,
          maxLineLength - left.length() - right.length());
    } else {
      // wrap the text
      fullWidthLeftAlignedWrappedTextBold(left);
      fullWidthLeftAlignedWrappedTextBold(right);
    }
  }

  /**
   * <p>Draw a ticket item quantity along the left side of the row, followed by the item name:
   *
   * <p><pre>
   * | 3x Cheeseburger                   |
   * </pre>
   *
   * @param quantity the text to put in the quantity section (typically a number)
   * @param quantityWidth width of the quantity column; the quantity is left-padded with spaces
   *     and may not be longer than this
   * @param timesSign the "x" (doesn't have to be "x")
   * @param name the name to draw to the right of the quantity
   */
  public void ticketQuantityAndItem(String quantity,
      int quantityWidth,
      String undiscountedUnitPriceDisplay,
      String timesSign,
      String name,
      List<String> errorTexts,
      String itemNote) {
    Preconditions.nonBlank(quantity, "quantity");
    Preconditions.nonBlank(timesSign, "timesSign");
    Preconditions.nonBlank(name, "name");
    if (quantity.length() > quantityWidth) {
      throw new IllegalArgumentException(
          String.format(Locale.US, "Quantity string cannot be longer than quantityWidth: len(%s) > %d",
              quantity, quantityWidth));
    }
    // For example, with quantityWidth 3, timesSign "x" and width 32: the text column is 5,
    // maxNameWidth is 25, and continuation lines are indented 6 so they start under the name.
    int textColumnWidth = quantityWidth + TICKET_ITEM_MARGIN + timesSign.length();
    int maxNameWidth =
        maxLineLength - textColumnWidth - TICKET_ITEM_COLUMN_PADDING - TICKET_ITEM_MARGIN;
    String columnPadding = padding(textColumnWidth + TICKET_ITEM_COLUMN_PADDING);
    // the first line is "<quantity><timessign> <name>"
    appendBoldText(padLeft(quantity + timesSign, textColumnWidth));
    appendControlSequence(padding(TICKET_ITEM_COLUMN_PADDING));

    final List<String> nameLines = wrapToLines(maxNameWidth, name);
    // This relies on the name wrapping to at least one line. A name made only of spaces and
    // newlines wraps to nothing.
    appendBoldText(nameLines.get(0));
    appendNewline();

    // additional lines are padded out to the name starting position
    // 6x Cla Beans        - first line
    //    Cold and tall    - second line (only if exists)
    //    No ice           - third (only if there exists a note)
    List<String> additionalLines = nameLines.subList(1, nameLines.size());
    for (String line : additionalLines) {
      appendControlSequence(columnPadding);
      appendBoldText(line);
      appendNewline();
    }

    if (undiscountedUnitPriceDisplay != null) {
      // Non-breaking spaces become plain spaces because the wrapper only breaks at ' '.
      List<String> unitPriceLines = wrapToLines(maxNameWidth, Strings.replaceNBSPWithSimpleSpace(
          undiscountedUnitPriceDisplay));

      for (String line : unitPriceLines) {
        appendControlSequence(columnPadding);
        appendBoldText(line);
        appendNewline();
      }
    }

    if (errorTexts != null) {
      final List<String> lines = new ArrayList<>();
      for (String error : errorTexts) {
        // Each error is wrapped on its own, so every error starts on a fresh line.
        lines.addAll(wrapToLines(maxNameWidth, error));
      }
      for (String line : lines) {
        appendControlSequence(columnPadding);
        appendBoldRedText(line);
        appendNewline();
      }
    }

    if (!Strings.isBlank(itemNote)) {
      // The "- " prefix is wrapped together with the note, so it counts against maxNameWidth.
      for (String line : wrapToLines(maxNameWidth, "- " + itemNote)) {
        appendControlSequence(columnPadding);
        appendText(line);
        appendNewline();
      }
    }
  }

  /**
   * Center a block of text in bold, wrapping it to the full line width.
   */
  public void centeredBlock(String blockToCenter) {
    fullWidthWrappedText(blockToCenter, Layout.Alignment.ALIGN_CENTER, EnumSet.of(Style.BOLD));
  }

  public void centeredBlockRedBold(String blockToCenter) {
    fullWidthWrappedText(blockToCenter, Layout.Alignment.ALIGN_CENTER,
        EnumSet.of(Style.BOLD, Style.RED));
  }

  public void fullWidthLeftAlignedWrappedText(String text) {
    fullWidthWrappedText(text, Layout.Alignment.ALIGN_NORMAL, EnumSet.noneOf(Style.class));
  }

  public void fullWidthLeftAlignedWrappedTextBold(String text) {
    fullWidthWrappedText(text, Layout.Alignment.ALIGN_NORMAL, EnumSet.of(Style.BOLD));
  }

  public void fullWidthRightAlignedWrappedText(String text) {
    fullWidthWrappedText(text, Layout.Alignment.ALIGN_OPPOSITE, EnumSet.noneOf(Style.class));
  }

  /**
   * Appends a single header line with the text surrounded by asterisks; text that does not fit
   * is truncated:
   *
   * <pre>
   * ******** START KITCHEN ********
   * </pre>
   */
  public void singleLineAsteriskHeader(String text) {
    Preconditions.checkState(text != null && !text.isEmpty());
    // This reserves one asterisk and one space on each side of the text, so maxLineLength must
    // exceed 4 for anything to print.
    int maxTextWidth = maxLineLength - 4;

    if (maxTextWidth <= 0) {
      // if maxTextWidth is zero, nothing to do.
      return;
    }

    if (text.length() > maxTextWidth) {
      // if text is too long to fit in a line, truncate
      text = text.substring(0, maxTextWidth);
    }

    int lineLength = maxLineLength;

    StringBuilder asterisks = new StringBuilder(lineLength);
    // For example, width 32 with the 13-character "START KITCHEN" gives (32 - 13 - 2) / 2 = 8
    // asterisks per side, for 31 characters. The odd leftover column is dropped by integer
    // division.
    int numberOfAsterisks = (lineLength - text.length() - 2) / 2;

    for (int i = 0; i < numberOfAsterisks; i++) {
      asterisks.append('*');
    }
    asterisks.append(" ").append(text).append(" ");
    for (int i = 0; i < numberOfAsterisks; i++) {
      asterisks.append('*');
    }

    fullWidthLeftAlignedWrappedText(asterisks.toString());
  }

  public void asteriskDividerLine() {
    if (maxLineLength <= 0) {
      // if maxLineLength is zero, nothing to do.
      return;
    }

    StringBuilder asterisks = new StringBuilder(maxLineLength);
    // A blank line is always emitted before the asterisk row.
    appendNewline();
    for (int i = 0; i < maxLineLength; i++) {
      asterisks.append('*');
    }

    fullWidthLeftAlignedWrappedText(asterisks.toString());
  }

  /**
   * Wraps text and creates chunks based on new lines before calling
   * {@link #singleLineAsteriskHeader(String)}.
   */
  public void multiLineAsteriskHeader(String text) {
    Preconditions.checkState(text != null && !text.isEmpty());
    int maxTextWidth = maxLineLength - 4;

    if (maxTextWidth <= 0) {
      // if maxTextWidth is zero, nothing to do.
      return;
    }

    // Each chunk becomes its own asterisk header line.
    List<String> lines = PrintingTextUtilsKt.chunkIntoLines(text, maxTextWidth);
    for (int i = 0; i < lines.size(); i++) {
      singleLineAsteriskHeader(lines.get(i));
    }
  }

  public void diningOptionHeader(String diningOption) {
    divider();
    fullWidthWrappedText(diningOption, Layout.Alignment.ALIGN_CENTER, EnumSet.of(Style.BOLD));
    divider();
  }

  /**
   * Appends a divider line:
   *
   * <pre>
   * --------------------------------
   * </pre>
   */
  public void divider() {
    // The divider is exactly maxLineLength dashes, styled like normal text.
    appendText(repeating(DIVIDER_CHAR, maxLineLength));
    appendNewline();
  }

  /**
   * Appends whitespace, eg between different sections of ticket
   */
  public void spacing() {
    appendNewline();
  }

  public RenderedRows render() {
    return renderedRowsBuilder.getRenderedRows();
  }

  /**
   * Wraps text to the full line width and appends each line with the given alignment and style.
   */
  private void fullWidthWrappedText(String text, Layout.Alignment alignment,
      Set<Style> lineStyle) {
    for (String line : wrapToLines(maxLineLength, text)) {
      // For centering, the padding is halved and rounded down. For example, 7 characters in width
      // 32 gets 12 leading spaces. Left-aligned lines get no padding, and no line gets trailing
      // padding.
      int pad = maxLineLength - line.length();
      if (pad > 0) {
        if (alignment == Layout.Alignment.ALIGN_OPPOSITE) {
          appendControlSequence(padding(pad));
        } else if (alignment == Layout.Alignment.ALIGN_CENTER) {
          appendControlSequence(padding(pad / 2));
        }
      }
      appendText(line, lineStyle);
      appendNewline();
    }
  }

  /**
   * Draw text to the left and to the right in the middle of the line by inserting the
   * appropriate number of spaces in between the two strings. Example:
   *
   * |&mdash;&mdash;&mdash;&mdash;&mdash;&mdash;&mdash;&mdash;&mdash;&mdash;&mdash;&mdash;&mdash;&mdash;&mdash;&mdash;&mdash;&mdash;&mdash;&mdash;&mdash;&mdash;&mdash;&mdash;&mdash;&mdash;&mdash;&mdash;&mdash;|
   * |Left + Padding + Right          |
   */
  private void twoColumnsWithCenterPadding(String left,
      String right,
      int paddingBetween) {
    // left
    appendText(left);

    // padding
    appendControlSequence(padding(paddingBetween));

    // right
    appendText(right);
    appendNewline();

  }

  private void twoColumnsWithCenterPaddingBold(String left,
      String right,
      int paddingBetween) {
    // left
    appendText(left, EnumSet.of(Style.BOLD));

    // padding
    appendControlSequence(padding(paddingBetween));

    // right
    appendText(right, EnumSet.of(Style.BOLD));
    appendNewline();

  }

  /**
   * If the input string is shorter than padToColumn characters, pad it on the left with enough
   * extra spaces to make it that length; otherwise leave it alone.
   */
  public String padLeft(String text, int padToColumn) {
    // Text already at or over the target width is returned unchanged, not truncated.
    if (text.length() >= padToColumn) {
      return text;
    }

    int padLength = padToColumn - text.length();
    return padding(padLength) + text;
  }

  /**
   * Make a string with a run of spaces.
   */
  public String padding(int padLength) {
    return repeating(SPACE_CHAR, padLength);
  }

  /**
   * Create a String of n characters.
   */
  private String repeating(char gimme, int times) {
    // A negative count makes the array allocation throw.
    char[] chars = new char[times];
    Arrays.fill(chars, gimme);

    return new String(chars);
  }

  /**
   * Appends Bold text.
   */
  public void appendBoldText(String text) {
    appendText(text, EnumSet.of(Style.BOLD));
  }

  /**
   * Appends bold red text.
   */
  public void appendBoldRedText(String text) {
    appendText(text, EnumSet.of(Style.BOLD, Style.RED));
  }

  /**
   * Appends normal text.
   */
  public void appendText(String text) {
    appendText(text, EnumSet.noneOf(Style.class));
  }

  /**
   * Appends text with the given styles, adding the default style if one is set.
   */
  private void appendText(String text,
      Set<Style> lineStyle) {
    // This adds the default style to the caller's set, so lineStyle must be mutable. Every caller
    // passes a fresh EnumSet.
    if (defaultStyle != null && !lineStyle.contains(defaultStyle)) {
      lineStyle.add(defaultStyle);
    }
    renderedRowsBuilder.addStyledText(text, lineStyle);
  }

  /** Appends the given control sequence (Strings understood by the printer). */
  public void appendControlSequence(String chars) {
    renderedRowsBuilder.addRawChars(chars);
  }

  /**
   * Turns a given input string into a List of lines which do not exceed maxLineLength characters.
   *
   * If a line must be wrapped, just after the last space appearing in the input text before
   * maxLineLength is reached will be the spot where we break the line. Words longer than
   * maxLineLength are split into chunks of maxLineLength characters.
   *
   * Newline characters in the input text are preserved and result in a wrap.
   *
   * @param maxLineLength the (inclusive!) upper bound for length of line.
   * @param text the text to break into lines.
   * @return a List of String objects.
   */
  public static List<String> wrapToLines(int maxLineLength, String text) {
    // Trailing newlines are discarded by split. An empty segment between newlines wraps to no
    // lines at all, so blank lines in the input do not appear in the output.
    String[] lines = text.split("\n");
    List<String> results = new ArrayList<>();
    for (String line : lines) {
      List<String> wrappedLines = wrapSingleLineToLines(maxLineLength, line);
      results.addAll(wrappedLines);
    }
    return results;
  }

  private static List<String> wrapSingleLineToLines(int maxLineLength, String text) {
    if (maxLineLength < 1) {
      throw new IllegalArgumentException("maxLineLength must be at least 1: " + maxLineLength);
    }

    // Only plain spaces separate words. Leading and trailing spaces are dropped. Runs of inner
    // spaces become empty words, which keep their extra spaces when they fit on the line.
    List<String> words = new ArrayList<>(Arrays.asList(text.split(" ")));

    List<String> lines = new ArrayList<>();
    StringBuilder lineBuilder = new StringBuilder();

    while (!words.isEmpty()) {
      final String word = words.remove(0);
      if (word.length() > maxLineLength) {
        // The word is longer than a line; split it into line-length chunks.
        List<String> chunks = Arrays.asList(word.split("(?<=\\G.{" + maxLineLength + "})"));
        // If the regex leaves the word whole, re-queuing it would loop forever, so this throws
        // instead.
        if (!chunks.isEmpty() && word.equals(chunks.get(0))) {
          throw new IllegalStateException("Infinite loop processing word '" + word
              + "' from input '" + text + "' with maxLineLength = " + maxLineLength);
        }
        words.addAll(0, chunks);
        continue;
      }
      final int remainingCharsOnLine = maxLineLength - lineBuilder.length();
      final boolean wouldNeedExtraSpace = lineBuilder.length() != 0;

      // For example, with width 10 and "hello" already on the line, "world" needs 5 + 1 = 6 but
      // only 5 remain, so it starts a new line.
      if (word.length() + (wouldNeedExtraSpace ? 1 : 0) <= remainingCharsOnLine) {
        // This word will fit on the current line if we have a leading space.
        if (lineBuilder.length() != 0) {
          lineBuilder.append(" ");
        }
        lineBuilder.append(word);
      } else {
        // This word will not fit on the current line, so start a new one.
        if (lineBuilder.length() != 0) {
          lines.add(lineBuilder.toString());
        }
        // A word started on a new line never exceeds maxLineLength, because longer words were
        // chunked above.
        lineBuilder = new StringBuilder(word);
      }
    }

    if (lineBuilder.length() > 0) {
      lines.add(lineBuilder.toString());
    }

    return lines;
  }

  /**
   * Converts 'lines' (a count of lines of text) into inches, on the assumption that each line is
   * 1/6 of an inch.
   */
  public static float linesToInches(int lines) {
    // For example, 6 lines gives about 1.0 inch, within float rounding.
    return lines * STAR_SP_LINE_HEIGHT_INCHES_VERTICAL;
  }
}
