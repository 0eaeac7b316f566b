// Stands in for the card model of the relocated (shadow.*) card library: a card read by a reader or
// keyed in, with its brand, its number and how it was entered.
package shadow.com.squareup;

import com.squareup.Pan;

public final class Card {
  private final Pan pan;
  private final Brand brand;
  private final InputType inputType;
  private final String name;
  private final String trackData;
  private final String expirationMonth;
  private final String expirationYear;
  private final String verification;
  private final String postalCode;

  private Card(Builder builder) {
    pan = builder.pan;
    brand = builder.brand;
    inputType = builder.inputType;
    name = builder.name;
    trackData = builder.trackData;
    expirationMonth = builder.expirationMonth;
    expirationYear = builder.expirationYear;
    verification = builder.verification;
    postalCode = builder.postalCode;
  }

  public Pan getPan() { return pan; }

  public Brand getBrand() { return brand; }

  public InputType getInputType() { return inputType; }

  /** The cardholder's name, as a swipe or dip read it; null for a keyed card. */
  public String getName() { return name; }

  /** The reader's payload: base64 of the encrypted swipe data, or the plain track of a Gen2 reader. */
  public String getTrackData() { return trackData; }

  public String getExpirationMonth() { return expirationMonth; }

  public String getExpirationYear() { return expirationYear; }

  /** The card verification value (CVV) that was keyed in. */
  public String getVerification() { return verification; }

  public String getPostalCode() { return postalCode; }

  public boolean isManual() { return inputType == InputType.MANUAL; }

  /** Calls the handler's method for this card's input type. */
  public <T> T handleInputType(InputType.InputTypeHandler<T> handler) {
    switch (inputType) {
      case R4: return handler.handleR4(inputType);
      case R6: return handler.handleR6(inputType);
      case A10: return handler.handleA10(inputType);
      case T2: return handler.handleT2(inputType);
      case GEN2: return handler.handleGen2(inputType);
      case O1: return handler.handleO1(inputType);
      case X2: return handler.handleX2(inputType);
      default: return handler.handleManual(inputType);
    }
  }

  public static final class Builder {
    private Pan pan;
    private Brand brand = Brand.UNKNOWN;
    private InputType inputType = InputType.MANUAL;
    private String name;
    private String trackData;
    private String expirationMonth;
    private String expirationYear;
    private String verification;
    private String postalCode;

    public Builder pan(Pan pan) { this.pan = pan; return this; }

    public Builder brand(Brand brand) { this.brand = brand; return this; }

    public Builder inputType(InputType inputType) { this.inputType = inputType; return this; }

    public Builder name(String name) { this.name = name; return this; }

    public Builder trackData(String trackData) { this.trackData = trackData; return this; }

    public Builder expirationMonth(String month) { this.expirationMonth = month; return this; }

    public Builder expirationYear(String year) { this.expirationYear = year; return this; }

    public Builder verification(String verification) { this.verification = verification; return this; }

    public Builder postalCode(String postalCode) { this.postalCode = postalCode; return this; }

    public Card build() { return new Card(this); }
  }

  /** The card's network, each with the number lengths it issues and whether it uses Luhn. */
  public enum Brand {
    VISA(true, 13, 16, 19),
    MASTER_CARD(true, 16),
    AMERICAN_EXPRESS(true, 15),
    DISCOVER(true, 16, 17, 18, 19),
    DISCOVER_DINERS(true, 14, 15, 16, 17, 18, 19),
    JCB(true, 16, 17, 18, 19),
    UNION_PAY(false, 16, 17, 18, 19),
    INTERAC(true, 16, 19),
    EFTPOS(true, 16, 19),
    EBT(false, 16, 17, 18, 19),
    FELICA(false),
    SQUARE_GIFT_CARD_V2(false, 16),
    SQUARE_CAPITAL_CARD(true, 16),
    UNKNOWN(false, 12, 13, 14, 15, 16, 17, 18, 19);

    private final boolean luhnRequired;
    private final int[] numberLengths;

    Brand(boolean luhnRequired, int... numberLengths) {
      this.luhnRequired = luhnRequired;
      this.numberLengths = numberLengths;
    }

    /** The brand's name as people write it ("Master Card"). */
    public String getHumanName() {
      StringBuilder humanName = new StringBuilder();
      for (String word : name().split("_")) {
        if (humanName.length() > 0) humanName.append(' ');
        humanName.append(word.charAt(0)).append(word.substring(1).toLowerCase(java.util.Locale.US));
      }
      return humanName.toString();
    }

    public boolean isValidNumberLength(int length) {
      for (int valid : numberLengths) {
        if (valid == length) return true;
      }
      return false;
    }

    public boolean validateLuhnIfRequired(Pan pan) {
      return !luhnRequired || pan.isLuhnValid();
    }
  }

  /** How the card was read: by which reader, or keyed in. */
  public enum InputType {
    R4, R6, A10, T2, GEN2, O1, X2, MANUAL;

    public abstract static class InputTypeHandler<T> {
      public abstract T handleR4(InputType inputType);
      public abstract T handleR6(InputType inputType);
      public abstract T handleA10(InputType inputType);
      public abstract T handleT2(InputType inputType);
      public abstract T handleGen2(InputType inputType);
      public abstract T handleO1(InputType inputType);
      public abstract T handleX2(InputType inputType);
      public abstract T handleManual(InputType inputType);
    }
  }

  /** A warning about a keyed number that passes its checks but is likely mistyped. */
  public enum PanWarning {
    VISA_INVALID_16_DIGIT_PAN
  }
}
