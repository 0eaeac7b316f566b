/*
 * Drives a manual card entry screen for a payment and leaves the gift card decision to subclasses
 * through isGiftCardPayment. onLoad sets up the view's card editor, and the view reports card
 * events back through the OnCardListener callbacks, which show or hide PAN warnings and reject
 * card types that are not accepted. The tender field is the shared state. Once x2ClearTender fills
 * it, the amounts charged, the payment prompt and the gift-card-on-file handoff all use it instead
 * of the transaction.
 */
package com.squareup.checkoutflow.legacymanualcardentry;

import android.os.Bundle;

import com.squareup.CountryCode;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.flowlegacy.NoResultPopupPresenter;
import com.squareup.giftcard.GiftCards;
import com.squareup.logging.RemoteLog;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.BaseTender;
import com.squareup.protos.common.Money;
import com.squareup.register.widgets.card.CardPanValidationStrategy;
import com.squareup.register.widgets.card.ImportedThirdPartyGiftCardPanValidationStrategy;
import com.squareup.register.widgets.card.OnCardListener;
import com.squareup.register.widgets.card.PanValidationStrategy;
import com.squareup.register.widgets.card.PartialCard;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.tenderpayment.TenderScopeRunner;
import com.squareup.util.Res;
import com.squareup.widgets.warning.Warning;
import com.squareup.widgets.warning.WarningIds;
import com.squareup.x2.BadMaybeSquareDeviceCheck;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import javax.inject.Provider;

import kotlin.Pair;

import shadow.com.squareup.Card;
import shadow.com.squareup.mortar.ContextPresenter;
import shadow.com.squareup.mortar.HasContext;

/**
 * Base presenter for screens where a card is entered manually for payment.
 */
abstract class PayCardPresenter<T extends PayCardPresenter.PayCardView>
    extends ContextPresenter<T> implements OnCardListener {

  protected final ActiveCardReader activeCardReader;
  protected final Transaction transaction;
  protected final Res res;
  protected final AccountStatusSettings settings;
  protected final GiftCards giftCards;
  protected final MaybeX2SellerScreenRunner x2ScreenRunner;
  protected final Features features;
  protected final TenderInEdit tenderInEdit;
  protected final Provider<ImportedThirdPartyGiftCardPanValidationStrategy>
    importedThirdPartyGiftCardStrategyProvider;
  protected final TenderScopeRunner tenderScopeRunner;
  private final ManualCardEntryProcessingStarter manualCardEntryProcessingStarter;

  protected final BadMaybeSquareDeviceCheck badMaybeSquareDeviceCheck;

  // Shows a warning dialog when the entered card's type is not accepted for this payment.
  final NoResultPopupPresenter<Warning> invalidCardPresenter = new NoResultPopupPresenter<>();

  /**
   * Stays null until x2ClearTender takes the tender out of tenderInEdit. When it is non-null, its
   * amounts replace the transaction's.
   */
  private BaseTender.Builder tender = null;

  PayCardPresenter(ActiveCardReader activeCardReader, Transaction transaction, Res res,
      AccountStatusSettings settings, GiftCards giftCards,
      MaybeX2SellerScreenRunner x2ScreenRunner, Features features,
      TenderScopeRunner tenderScopeRunner, TenderInEdit tenderInEdit,
      Provider<ImportedThirdPartyGiftCardPanValidationStrategy>
          importedThirdPartyGiftCardStrategyProvider,
      ManualCardEntryProcessingStarter manualCardEntryProcessingStarter,
      BadMaybeSquareDeviceCheck badMaybeSquareDeviceCheck) {
    this.activeCardReader = activeCardReader;
    this.transaction = transaction;
    this.res = res;
    this.tenderScopeRunner = tenderScopeRunner;
    this.settings = settings;
    this.giftCards = giftCards;
    this.x2ScreenRunner = x2ScreenRunner;
    this.features = features;
    this.tenderInEdit = tenderInEdit;
    this.importedThirdPartyGiftCardStrategyProvider = importedThirdPartyGiftCardStrategyProvider;
    this.manualCardEntryProcessingStarter = manualCardEntryProcessingStarter;
    this.badMaybeSquareDeviceCheck = badMaybeSquareDeviceCheck;
  }

  void onCanceled() {
    tenderScopeRunner.goBack();
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    // May be null, and is passed to the editor unchanged.
    CountryCode countryCode = settings.getMerchantLocationSettings().getCountryCodeOrNull();
    boolean collectPostalCode = settings.getPaymentSettings().getCollectCnpPostalCode();

    // The imported third-party gift card strategy applies only when the feature is on and the
    // subclass reports a gift card payment. Every other case gets a new CardPanValidationStrategy
    // on each load.
    if (giftCards.isImportedThirdPartyGiftCardFeatureEnabled() && isGiftCardPayment()) {
      getView().initCardEditor(
          countryCode,
          collectPostalCode,
          importedThirdPartyGiftCardStrategyProvider.get()
      );
    } else {
      getView().initCardEditor(
          countryCode,
          collectPostalCode,
          new CardPanValidationStrategy());
    }
  }

  protected void x2ClearTender() {
    // Both checks must pass, or tender keeps its previous value. Calling this before charging or
    // prompting is what makes those steps use the tender's amounts.
    if (badMaybeSquareDeviceCheck.badIsHodorCheck() && tenderInEdit.isEditingTender()) {
      tender = tenderInEdit.clearBaseTender();
    }
  }

  @Override public boolean onPanValid(Card card, boolean fromSelector) {
    // A non-null pair holds the title and message resource ids of a warning for a card type that
    // is not accepted here; null means the type is fine.
    Pair<Integer, Integer> warningTitleMessage =
        giftCards.getCardTypeWarningPair(card, isGiftCardPayment());

    final WarningIds warning = warningTitleMessage != null
        ? new WarningIds(warningTitleMessage.getFirst(), warningTitleMessage.getSecond())
        : null;

    if (warning != null) {
      // The warning dialog is shown before the card is cleared from the view.
      invalidCardPresenter.show(warning);
      // The view may already be gone, so the card is cleared only when there is one, but the
      // warning is still shown.
      if (hasView()) {
        getView().clearCard();
      }
      // Returning true reports the card as rejected. Returning false at the end means it was
      // accepted, and any PAN warning has been hidden.
      return true;
    } else {
      hidePanWarning();
    }

    return false;
  }

  /**
   * Called when a card with an invalid PAN is entered. Iff {@code warning} is null
   * then the PAN is valid, otherwise it contains useful info about the issue.
   */
  @Override public void onCardInvalid(Card.PanWarning warning) {
    if (warning == null) {
      hidePanWarning();
      return;
    }

    // Only VISA_INVALID_16_DIGIT_PAN has a message. Any other value is logged remotely as an
    // IllegalArgumentException, never thrown, and the warning is hidden.
    switch (warning) {
      case VISA_INVALID_16_DIGIT_PAN:
        showPanWarning(R.string.invalid_16_digit_pan);
        break;
      default:
        Exception invalidPanWarning =
            new IllegalArgumentException("Unrecognized PanWarning: " + warning);
        RemoteLog.w(invalidPanWarning);
        getView().hidePanWarning();
    }
  }

  @Override public void onCardValid(Card card) {
    if (hasView()) {
      getView().hidePanWarning();
    }
  }

  @Override public void onCardChanged(PartialCard card) {
  }

  @Override public void onChargeCard(Card card) {
    // The amounts come from getAmountDue and getAutoGratuityAmount, so a tender cleared by
    // x2ClearTender decides the charge.
    manualCardEntryProcessingStarter.startPayment(getAmountDue(), getAutoGratuityAmount(), card);
  }

  /** Uses the amount of the cleared tender builder if there is one, defaulting back to the
   *  transaction otherwise. */
  protected Money getAmountDue() {
    return tender == null ? transaction.getAmountDue() : tender.getAmount();
  }

  /** See comment above getAmountDue() */
  protected Money getAutoGratuityAmount() {
    return tender == null ? transaction.getAutoGratuityAmountDue() : tender.getAutoGratuityAmount();
  }

  public void promptForPayment() {
    // With a cleared tender, its amount and auto gratuity are passed explicitly; otherwise only
    // the false flag is passed.
    if (tender != null) {
      x2ScreenRunner.promptForPayment(tender.getAmount(), tender.getAutoGratuityAmount(), false);
    } else {
      x2ScreenRunner.promptForPayment(false);
    }
  }

  public void giftCardOnFileSelected() {
    // Hands a cleared tender back to tenderInEdit before switching to gift card on file, so that
    // flow edits it again. With no cleared tender, nothing is restored.
    if (tender != null) {
      tenderInEdit.editTender(tender);
    }
    tenderScopeRunner.onGiftCardOnFileSelected();
  }

  public boolean isImportedThirdPartyGiftCardFeatureEnabled() {
    return giftCards.isImportedThirdPartyGiftCardFeatureEnabled();
  }

  private void hidePanWarning() {
    // Both warning helpers do nothing while no view is attached.
    if (hasView()) {
      getView().hidePanWarning();
    }
  }

  private void showPanWarning(int stringId) {
    if (hasView()) {
      getView().showPanWarning(stringId);
    }
  }

  abstract PanValidationStrategy getStrategy();

  /**
   * Implemented by the screen view. The presenter calls initCardEditor from onLoad, and the
   * warning and clearCard methods from the card callbacks.
   */
  interface PayCardView extends HasContext {

    void initCardEditor(CountryCode countryCode, boolean collectPostalCode,
        PanValidationStrategy strategy);

    void clearCard();

    void showPanWarning(int stringId);

    void hidePanWarning();
  }

  /**
   * Decides both which PAN validation strategy onLoad installs and which card types
   * getCardTypeWarningPair rejects.
   */
  abstract boolean isGiftCardPayment();
}
