/*
 * Address entry view that reads and writes an Address across the country, street, apartment, city,
 * state and postal fields, and reconfigures the state and postal input for each country. The
 * injected AddressLayoutRunner handles pickers and postal lookups. While attached, the view
 * subscribes to the runner's streams for configuration, city, state and postal-code results and
 * applies them to the fields. A valid US postal code asks the runner for a lookup, whose response
 * either fills city and state or opens a city picker. Every edit to street, apartment, city, state
 * or postal pushes a fresh Address to subscribers of address().
 */
package com.squareup.address;

import android.animation.LayoutTransition;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputFilter.LengthFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.CountryCode;
import com.squareup.accessibility.AccessibilityScrubber;
import com.squareup.address.scrubber.PostalScrubber;
import com.squareup.dagger.Components;
import com.squareup.sdk.reader.api.R;
import com.squareup.server.address.PostalCodeResponse;
import com.squareup.server.address.PostalLocation;
import com.squareup.text.EmptyTextWatcher;
import com.squareup.text.ScrubbingTextWatcher;
import com.squareup.util.Views;
import com.squareup.widgets.SelectableEditText;

import io.reactivex.Observable;

import java.util.List;
import java.util.Optional;

import javax.inject.Inject;

import shadow.flow.path.Path;

import static com.squareup.debounce.Debouncers.debounce;
import static com.squareup.util.Strings.isBlank;
import static com.squareup.util.Views.findById;
import static com.squareup.util.Views.getValue;
import static com.squareup.util.Views.scrollToVisible;
import static com.squareup.util.Views.setFocusableReally;
import static com.squareup.util.rx2.Rx2Views.disposeOnDetach;

@Deprecated
public abstract class AddressLayout extends LinearLayout {
  @Inject AddressLayoutRunner runner;

  final EditText country;
  final EditText street;
  final EditText apartment;
  final EditText city;
  final LinearLayout cityStateRow;
  final SelectableEditText state;
  final SelectableEditText postal;

  final AccessibilityScrubber streetScrubber;
  final AccessibilityScrubber apartmentScrubber;
  final AccessibilityScrubber cityScrubber;
  final AccessibilityScrubber stateScrubber;
  final AccessibilityScrubber postalScrubber;

  /**
   * Holds the selected country. getAddress() reads this field, not the country field's text, and
   * setCountry is the only place that assigns it.
   */
  private CountryCode countryCode;
  /**
   * Set only by the US and Canada keyboards and left as it was by the others. The postal lookup
   * watcher needs it to be non-null.
   */
  private PostalScrubber scrubber;
  private TextWatcher watcher;
  private TextWatcher scrubbingTextWatcher;
  /**
   * Normally true. setPostal lowers it only for the length of one setText, so a postal value set
   * by code skips the lookup.
   */
  private boolean shouldLookup = true;
  private PublishRelay<Address> addressRelay = PublishRelay.create();

  public AddressLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection must come first because the click listeners and watchers wired below call into
    // runner.
    Components.component(context, Component.class).inject(this);

    setOrientation(VERTICAL);
    inflate(context, layoutResId(), this);
    country = findById(this, R.id.address_country);
    street = findById(this, R.id.address_street);
    apartment = findById(this, R.id.address_apartment);
    city = findById(this, R.id.address_city);
    cityStateRow = findById(this, R.id.address_city_state_row);
    state = findById(this, R.id.address_state);
    postal = findById(this, R.id.address_postal);

    streetScrubber = Views.findById(this, R.id.address_street_scrubber);
    apartmentScrubber = Views.findById(this, R.id.address_apartment_scrubber);
    cityScrubber = Views.findById(this, R.id.address_city_scrubber);
    stateScrubber = Views.findById(this, R.id.address_state_scrubber);
    postalScrubber = Views.findById(this, R.id.address_postal_scrubber);

    // The country field works as a button: it cannot take focus, and a debounced tap asks the
    // runner to pick a country.
    setFocusableReally(country, false);
    // unset the key listener so the cursor doesn't appear
    country.setKeyListener(null);

    country.setOnClickListener(debounce(view -> runner.pickCountry()));

    // State starts as a two-letter, upper-case field run through StateScrubber. setWorldKeyboard
    // later removes both this watcher and the length limit.
    scrubbingTextWatcher = new ScrubbingTextWatcher(new StateScrubber(), state);
    state.addTextChangedListener(scrubbingTextWatcher);
    state.setFilters(new InputFilter[] { new LengthFilter(2) });
    state.setInputType(
        InputType.TYPE_CLASS_TEXT//
            | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS//
            | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS//
            | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);

    postal.setInputType(
        InputType.TYPE_CLASS_NUMBER//
            | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    postal.addTextChangedListener(new EmptyTextWatcher() {
      @Override public void afterTextChanged(Editable s) {
        // A lookup fires only for a US address not being set by code (see shouldLookup), once a
        // scrubber exists and accepts the text. The runner receives the shortened form.
        if (shouldLookup() && scrubber != null && scrubber.isValid(s.toString())) {
          runner.onPostalCodeEntered(scrubber.shorten(s.toString()));
        }
      }
    });

    // One shared watcher sits on all five text fields, so any edit emits a whole Address. The
    // country field is not watched; the country changes only through setCountry.
    final EmptyTextWatcher dispatchAddressChangedWatcher = new EmptyTextWatcher() {
      @Override public void afterTextChanged(Editable s) {
        dispatchAddressChanged();
      }
    };
    street.addTextChangedListener(dispatchAddressChangedWatcher);
    apartment.addTextChangedListener(dispatchAddressChangedWatcher);
    city.addTextChangedListener(dispatchAddressChangedWatcher);
    state.addTextChangedListener(dispatchAddressChangedWatcher);
    postal.addTextChangedListener(dispatchAddressChangedWatcher);

    // Animates changes to our children (in particular city adding and removing).
    setLayoutTransition(new LayoutTransition());
  }

  protected abstract int layoutResId();

  /**
   * Runs on every attach. The runner is initialised for the current screen Path, and each
   * subscription is released on detach, so reattaching subscribes again. If city or state already
   * holds text, the city/state row is shown without scrolling.
   */
  @Override public void onAttachedToWindow() {
    super.onAttachedToWindow();
    runner.initFor(Path.get(getContext()));
    disposeOnDetach(this, () -> runner.viewData().subscribe(this::updateView));
    disposeOnDetach(this, () -> runner.onCityChanged().subscribe(this::onLocationUpdate));
    disposeOnDetach(
        this,
        () -> runner.onStateChanged().subscribe(name -> state.setText(name)));
    disposeOnDetach(
        this,
        () -> runner.onPostalCodeChanged().subscribe(this::onPostalCodeResponse));

    if (Views.isSet(city) || Views.isSet(state)) {
      showManualCityEntry(false);
    }
  }

  @Override public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    country.setEnabled(enabled);
    street.setEnabled(enabled);
    apartment.setEnabled(enabled);
    city.setEnabled(enabled);
    state.setEnabled(enabled);
    postal.setEnabled(enabled);
  }

  /**
   * Builds a snapshot from the current text of each field plus countryCode; the country field's
   * text plays no part.
   */
  public Address getAddress() {
    return new Address(getValue(street), getValue(apartment), getValue(city), getValue(state),
        getValue(postal), countryCode);
  }

  /**
   * Clears the country, street, apartment, city, state and postal fields without triggering a
   * postal code lookup
   */
  private void clearAddress() {
    country.setText(null);
    street.setText(null);
    apartment.setText(null);
    city.setText("");
    state.setText("");
    // setCountry(null) only resets the country text and switches to the world keyboard. Its state
    // and postal clearing needs two non-null countries, and those fields are already empty here.
    setPostal(null, false);
    setCountry(null);
  }

  /** Disables the country, street, apartment, city, state and postal fields from being edited */
  public void disableAddress() {
    country.setEnabled(false);
    street.setEnabled(false);
    apartment.setEnabled(false);
    city.setEnabled(false);
    state.setEnabled(false);
    postal.setEnabled(false);
  }

  public void enableAddress() {
    country.setEnabled(true);
    street.setEnabled(true);
    apartment.setEnabled(true);
    city.setEnabled(true);
    state.setEnabled(true);
    postal.setEnabled(true);
  }

  /**
   * Each hint resource id also becomes the content description of the matching accessibility
   * scrubber, so screen readers announce the same label as the hint.
   */
  private void updateView(AddressConfiguration addressConfiguration) {
    setCountry(addressConfiguration.countryCode);

    street.setHint(addressConfiguration.streetHintId);
    apartment.setHint(addressConfiguration.apartmentHintId);
    city.setHint(addressConfiguration.cityHintId);
    state.setHint(addressConfiguration.stateHintId);
    postal.setHint(addressConfiguration.postalHintId);

    streetScrubber.setContentDescription(addressConfiguration.streetHintId);
    apartmentScrubber.setContentDescription(addressConfiguration.apartmentHintId);
    cityScrubber.setContentDescription(addressConfiguration.cityHintId);
    stateScrubber.setContentDescription(addressConfiguration.stateHintId);
    postalScrubber.setContentDescription(addressConfiguration.postalHintId);

  }

  /**
   * Chooses the input setup from countryCode: CA, US and IE have their own keyboards, and every
   * other value, null included, gets the world keyboard.
   */
  private void notifyCountryCodeWasUpdated() {
    if (countryCode == CountryCode.CA) {
      setPostalCanadaKeyboard();
    } else if (countryCode == CountryCode.US) {
      setPostalUsKeyboard();
    } else if (countryCode == CountryCode.IE) {
      setPostalIrelandKeyboard();
    } else {
      setWorldKeyboard();
    }
  }

  private void onPostalCodeResponse(PostalCodeResponse response) {
    List<PostalLocation> result = response.getAllResults();
    // No match leaves city and state blank for typing. One match fills them directly. Several
    // matches fill in the default one and then let the user pick another.
    if (result.size() == 0) {
      showEmptyManualEntry();
    } else if (result.size() == 1) {
      city.setText(result.get(0).city);
      state.setText(result.get(0).state_abbreviation);
      showManualCityEntry();
    } else {
      PostalLocation defaultLocation =
          result.get(Math.max(response.getDefaultCityIndex(), 0 /* default */));
      city.setText(defaultLocation.city);
      state.setText(defaultLocation.state_abbreviation);
      showCityPicker(result);
    }
  }

  /**
   * A present location fills city and state. An empty Optional switches city to free typing and
   * focuses it with the cursor after its current text.
   */
  private void onLocationUpdate(Optional<PostalLocation> locationOptional) {
    if (locationOptional.isPresent()) {
      PostalLocation location = locationOptional.get();
      city.setText(location.city);
      state.setText(location.state_abbreviation);
    } else {
      showManualCityEntry();
      selectCity();
    }
  }

  /**
   * Makes state free-form: focusable, with no length limit, no picker and no state scrubbing. The
   * postal scrubbing watcher is removed but scrubber keeps its old value. No lookup follows,
   * because shouldLookup requires the US.
   */
  private void setWorldKeyboard() {
    setFocusableReally(state, true);
    state.setFilters(new InputFilter[] {});
    state.setOnClickListener(null);
    state.removeTextChangedListener(scrubbingTextWatcher);
    state.setInputType(
        InputType.TYPE_CLASS_TEXT//
            | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS//
            | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
    postal.removeTextChangedListener(watcher);
    postal.setInputType(InputType.TYPE_CLASS_TEXT//
        | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS//
        | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

    apartment.setNextFocusDownId(R.id.address_city);
    // failed lookups shouldn't persist to non-US keyboards
    showManualCityEntry(false);
  }

  /**
   * US setup: state becomes a picker button capped at two characters, and postal accepts digits
   * and hyphens through a US scrubber. The old watcher is removed before the new one is added, so
   * switching countries does not stack two scrubbing watchers on postal. Focus moves from
   * apartment straight to postal.
   */
  private void setPostalUsKeyboard() {
    setFocusableReally(state, false);
    state.setFilters(new InputFilter[] { new LengthFilter(2) });
    state.setKeyListener(null); // prevent keyboard from showing
    state.setOnClickListener(debounce(view -> runner.pickState(CountryCode.US)));
    postal.removeTextChangedListener(watcher);
    scrubber = PostalScrubber.forUs();
    watcher = new ScrubbingTextWatcher(scrubber, postal);
    postal.setInputType(InputType.TYPE_CLASS_NUMBER//
        | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    postal.setKeyListener(DigitsKeyListener.getInstance("0123456789-"));
    postal.addTextChangedListener(watcher);
    apartment.setNextFocusDownId(R.id.address_postal);
  }

  /**
   * Canada setup: the same state picker as the US, but postal takes upper-case letters through a
   * Canadian scrubber. Lookups run only for the US, so the city row is shown for typing and focus
   * goes from apartment to city.
   */
  private void setPostalCanadaKeyboard() {
    setFocusableReally(state, false);
    state.setFilters(new InputFilter[] { new LengthFilter(2) });
    state.setKeyListener(null); // prevent keyboard from showing
    state.setOnClickListener(debounce(view -> runner.pickState(CountryCode.CA)));
    postal.removeTextChangedListener(watcher);
    scrubber = PostalScrubber.forCanada();
    watcher = new ScrubbingTextWatcher(scrubber, postal);
    postal.setInputType(
        InputType.TYPE_CLASS_TEXT//
            | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS//
            | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS//
            | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
    postal.addTextChangedListener(watcher);
    apartment.setNextFocusDownId(R.id.address_city);
    // failed lookups shouldn't persist to non-US keyboards
    showManualCityEntry(false);
  }

  /**
   * Ireland setup: state is a picker with no length limit. The postal watcher is removed without a
   * replacement, so postal text is not scrubbed.
   */
  private void setPostalIrelandKeyboard() {
    setFocusableReally(state, false);
    state.setFilters(new InputFilter[] {});
    state.setKeyListener(null); // prevent keyboard from showing
    state.setOnClickListener(debounce(view -> runner.pickState(CountryCode.IE)));

    postal.removeTextChangedListener(watcher);
    postal.setInputType(
        InputType.TYPE_CLASS_TEXT//
            | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS//
            | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

    apartment.setNextFocusDownId(R.id.address_city);
    // failed lookups shouldn't persist to non-US keyboards
    showManualCityEntry(false);
  }

  private void dispatchAddressChanged() {
    addressRelay.accept(getAddress());
  }

  /**
   * A PublishRelay replays nothing: a subscriber sees only edits made after it subscribes, and
   * never an error or completion.
   */
  public Observable<Address> address() {
    return addressRelay;
  }

  public void setAddress(Address address) {
    setAddress(address, true /* scroll */);
  }

  /**
   * @param scroll whether to scroll the row with the city/state into view.
   */
  public void setAddress(Address address, boolean scroll) {
    if (address == null) {
      clearAddress();
      return;
    }

    // The address's own country is applied first, so that a change of country clears nothing that
    // the address then fills.
    setCountry(address.country);
    // setCountry writes the name only when the code changes, so the text is written here too,
    // which keeps it in step when the country is unchanged.
    if (countryCode != null) {
      country.setText(CountryResources.countryName(countryCode));
    } else {
      country.setText(null);
    }
    street.setText(address.street);
    city.setText(address.city);
    apartment.setText(address.apartment);
    state.setText(address.state);
    // A lookup is requested only when the address brings neither city nor state, and even then
    // shouldLookup lets it run only for the US. Otherwise the row is shown, since it already has
    // values.
    if (isBlank(address.city) && isBlank(address.state)) {
      setPostal(address.postalCode, true); // This triggers a lookup for the city/state
    } else {
      setPostal(address.postalCode, false); // No lookup as we have the city/state
      showManualCityEntry(scroll);
    }
  }

  public CountryCode getCountry() {
    return countryCode;
  }

  /**
   * Nothing happens when the country is unchanged. A new country's name is shown; only a switch
   * between two non-null countries clears state and postal.
   */
  public void setCountry(CountryCode newCountryCode) {
    if (countryCode != newCountryCode) {
      if (countryCode != null && newCountryCode != null) {
        state.setText("");
        postal.setText("");
      }
      if (newCountryCode == null) {
        country.setText(null);
      } else {
        country.setText(CountryResources.countryName(newCountryCode));
      }
      // Assigned before notifying, because the keyboard choice reads countryCode.
      countryCode = newCountryCode;
      notifyCountryCodeWasUpdated();
    }
  }

  /**
   * Turns city into a picker button over the given matches: it takes no focus and shows no
   * keyboard, and a debounced tap hands the list to the runner.
   */
  public void showCityPicker(List<PostalLocation> cities) {
    cityStateRow.setVisibility(VISIBLE);
    city.setVisibility(VISIBLE);
    setFocusableReally(city, false);
    city.setKeyListener(null); // prevent keyboard from showing
    city.setOnClickListener(debounce(view -> runner.pickCity(cities)));
    scrollToVisible(city);
  }

  /**
   * Shows the row for typing and blanks city and state, dropping any values left by an earlier
   * lookup.
   */
  public void showEmptyManualEntry() {
    showManualCityEntry();
    city.setText("");
    state.setText("");
  }

  void showManualCityEntry() {
    showManualCityEntry(true);
  }

  void selectCity() {
    city.requestFocus();
    city.setSelection(city.length());
  }

  /**
   * Reverses showCityPicker: city becomes an ordinary focusable text field again, with no filter
   * or tap handler. With scroll false, the row is not scrolled into view and loses focus instead.
   */
  public void showManualCityEntry(boolean scroll) {
    cityStateRow.setVisibility(VISIBLE);
    city.setVisibility(VISIBLE);
    apartment.setNextFocusDownId(R.id.address_city);
    setFocusableReally(city, true);
    city.setFilters(new InputFilter[] {});
    city.setOnClickListener(null);
    city.setInputType(InputType.TYPE_CLASS_TEXT//
        | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS//
        | InputType.TYPE_TEXT_FLAG_CAP_WORDS//
        | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE//
        | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

    if (scroll) {
      scrollToVisible(cityStateRow);
    } else {
      cityStateRow.clearFocus();
    }
  }

  public void hideManualCityEntry() {
    cityStateRow.setVisibility(GONE);
    city.setVisibility(GONE);
  }

  /**
   * Apartment and country are not checked; only street, city, state and postal count.
   */
  public boolean isSet() {
    return Views.isSet(street, city, state, postal);
  }

  /** Returns the first empty text field, or {@code null} if all are filled out */
  public TextView getEmptyField() {
    // Checks fields in the order street, postal, city, state, so a missing street is reported
    // before a missing postal code.
    return Views.getEmptyView(street, postal, city, state);
  }

  /** Expose Views for components that need to access their properties. */
  public EditText getStreet() {
    return street;
  }

  public EditText getPostal() {
    return postal;
  }

  public EditText getCity() {
    return city;
  }

  public EditText getState() {
    return state;
  }

  /**
   * True only for a US address, and only while no setPostal call has lowered the flag.
   */
  private boolean shouldLookup() {
    return shouldLookup && countryCode == CountryCode.US;
  }

  private void setPostal(String value, boolean newShouldLookup) {
    // The lookup watcher runs inside postal.setText, so the flag must be set before that call and
    // restored after it. For example, setPostal("94103", false) sets the text without a lookup,
    // and later typing can trigger one again.
    shouldLookup = newShouldLookup;
    postal.setText(value);
    shouldLookup = true;
  }

  /**
   * Dagger component that injects this view. It also extends the parent components of the city,
   * country and state picker screens.
   */
  public interface Component
      extends CityPickerScreen.ParentComponent,
      CountryPickerScreen.ParentComponent,
      StatePickerScreen.ParentComponent {
    void inject(AddressLayout addressLayout);
  }
}
