package com.squareup.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.Animation;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.sdk.reader.api.R;

import java.security.InvalidParameterException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A view group that has a similar interface to {@link android.widget.RadioGroup}, but can
 * accept any {@link Checkable} view as a child, e.g. radio buttons/checkboxes/toggle buttons.
 *
 * <p>The semantics of single-choice or multi-choice is set through the "singleChoice" attr
 * or through {@link #setSingleChoiceMode(boolean)}. For single-choice mode, checking a checkbox
 * will un-check any currently-checked children.
 *
 * @attr ref R.styleable#CheckableGroup_isHorizontal
 * @attr ref R.styleable#CheckableGroup_singleChoice
 * @attr ref R.styleable#CheckableGroup_sqCheckedButton
 */
public class CheckableGroup extends LinearLayout {
  // holds the checked ids; the selection is empty by default
  private final Set<Integer> checkedIds;
  /**
   * Fixed at construction. When true, checkables live inside two vertical column layouts, not
   * directly in this group.
   */
  private final boolean twoColumns;
  // tracks children radio buttons checked state
  private CheckedStateTracker mChildOnCheckedChangeListener;
  // when true, the child checked-state tracker discards events
  private boolean mProtectFromCheckedChange = false;
  private OnCheckedChangeListener mOnCheckedChangeListener;
  private OnCheckedClickListener mOnCheckedClickListener;
  private PassThroughHierarchyChangeListener mPassThroughListener;
  private LinearLayout leftColumnLayout;
  private LinearLayout rightColumnLayout;
  private boolean singleChoice;
  /**
   * Lets the constructor add the two column layouts through super.addView, skipping checked-state
   * handling and column routing.
   */
  private boolean addingColumns = false;

  // keys for bundle state
  private static final String SUPER_STATE = "super";
  /**
   * Changing this key means previously saved selections are not found on restore.
   */
  private static final String CHECKED_IDS = "checkedId";
  /**
   * True while the view subtree restores its state; setCheckedId then skips the change listener.
   */
  private boolean restoringState;

  public CheckableGroup(Context context, AttributeSet attrs) {
    super(context, attrs);

    TypedArray a = context.obtainStyledAttributes(
        attrs, R.styleable.CheckableGroup, android.R.attr.radioButtonStyle, 0);
    // Defaults to single-choice when the attribute is absent.
    singleChoice = a.getBoolean(R.styleable.CheckableGroup_singleChoice, true);
    twoColumns = a.getBoolean(R.styleable.CheckableGroup_twoColumns, false);
    int checkedButtonId = a.getResourceId(R.styleable.CheckableGroup_sqCheckedButton, NO_ID);
    checkedIds = new HashSet<>();
    // XML can preselect at most one id.
    if (checkedButtonId != NO_ID) {
      checkedIds.add(checkedButtonId);
    }

    // Set up listeners.
    mChildOnCheckedChangeListener = new CheckedStateTracker();
    mPassThroughListener = new PassThroughHierarchyChangeListener();

    if (twoColumns) {
      setOrientation(HORIZONTAL);
      // This group's own showDividers setting is copied to both columns.
      int showDividers = getShowDividers();
      Drawable divider = a.getDrawable(R.styleable.CheckableGroup_android_divider);
      // The divider's intrinsic height becomes the horizontal gap before the right column. Without
      // a divider the gap is 0.
      final int dividerHeight = (divider == null) ? 0 : divider.getIntrinsicHeight();

      leftColumnLayout = new LinearLayout(context);
      leftColumnLayout.setOrientation(VERTICAL);
      leftColumnLayout.setDividerDrawable(divider);
      leftColumnLayout.setShowDividers(showDividers);
      rightColumnLayout = new LinearLayout(context);
      rightColumnLayout.setOrientation(VERTICAL);
      rightColumnLayout.setDividerDrawable(divider);
      rightColumnLayout.setShowDividers(showDividers);

      // Zero width with weight 1 splits the width evenly between the two columns.
      LayoutParams leftParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
      LayoutParams rightParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
      rightParams.setMargins(dividerHeight, 0, 0, 0);

      addingColumns = true;
      addView(leftColumnLayout, leftParams);
      addView(rightColumnLayout, rightParams);
      addingColumns = false;

      // Checkables are children of the columns in this mode, so the columns carry the hierarchy
      // listener instead of this group.
      leftColumnLayout.setOnHierarchyChangeListener(mPassThroughListener);
      rightColumnLayout.setOnHierarchyChangeListener(mPassThroughListener);
    } else {
      setOrientation(a.getBoolean(R.styleable.CheckableGroup_isHorizontal, false) ? HORIZONTAL : VERTICAL);
      // Calls super because this class's override only stores the caller's listener.
      super.setOnHierarchyChangeListener(mPassThroughListener);
    }

    a.recycle();
  }

  /**
   * Keeps the internal listener in place and forwards events to the caller's listener through it.
   */
  @Override
  public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
    // the user listener is delegated to our pass-through listener
    mPassThroughListener.mOnHierarchyChangeListener = listener;
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // checks the appropriate radio button as requested in the XML file
    mProtectFromCheckedChange = true;
    for (int id : checkedIds) {
      setCheckedStateForView(id, true);
    }
    mProtectFromCheckedChange = false;
  }

  /**
   * In two-column mode the index is ignored. Children alternate left, right, left, so with five
   * children the left column gets the 1st, 3rd and 5th.
   */
  @Override public void addView(View child, int index, ViewGroup.LayoutParams params) {
    if (addingColumns) {
      super.addView(child, index, params);
      return;
    }
    // A child added already checked becomes the selection. In single-choice mode the previous
    // selection's view is unchecked first, with the tracker muted.
    if (child instanceof Checkable && ((Checkable) child).isChecked()) {
      mProtectFromCheckedChange = true;
      if (!checkedIds.isEmpty() && singleChoice) {
        int checkedId = checkedIds.iterator().next();
        setCheckedStateForView(checkedId, false);
      }
      mProtectFromCheckedChange = false;
      setCheckedId(child.getId());
    }

    if (twoColumns) {
      if (leftColumnLayout.getChildCount() == rightColumnLayout.getChildCount()) {
        leftColumnLayout.addView(child, params);
      } else {
        rightColumnLayout.addView(child, params);
      }
    } else {
      super.addView(child, index, params);
    }
  }

  /**
   * In two-column mode the column layouts stay; only their children are removed. Each removal
   * drops that child's id from the selection.
   */
  public void removeAllCheckables() {
    if (twoColumns) {
      leftColumnLayout.removeAllViews();
      rightColumnLayout.removeAllViews();
    } else {
      removeAllViews();
    }
  }

  public void setSingleChoiceMode(boolean singleChoice) {
    this.singleChoice = singleChoice;
    // Switching to single-choice clears the whole selection, even when only one item was checked.
    // Switching to multi-choice keeps it.
    if (singleChoice) {
      clearChecked();
    }
  }

  /**
   * <p>Sets the selection to the checkable whose identifier is passed in parameter. In
   * single-choice mode the currently checked checkable is unchecked first. Passing -1, or an id
   * that isn't a checkable in this group, clears the selection.</p>
   *
   * <p>Note that any of the individual radiobuttons/checkboxes themselves can still be checked or
   * unchecked, including programmatically, so this is not a means of enforcing modality.</p>
   *
   * @param id the unique id of the checkable to select in this group
   */
  public void check(int id) {
    // don't do anything if already checked
    if (id != NO_ID && checkedIds.contains(id)) {
      return;
    }

    // In single-choice mode the current selection's view is unchecked before the new one is
    // checked.
    if (!checkedIds.isEmpty() && singleChoice) {
      int currentlyChecked = checkedIds.iterator().next();
      setCheckedStateForView(currentlyChecked, false);
    }

    // NO_ID, an unknown id or a non-Checkable view clears the entire selection, in multi-choice
    // mode too.
    if (id != NO_ID && setCheckedStateForView(id, true)) {
      setCheckedId(id);
    } else {
      clearChecked();
    }
  }

  /**
   * <p>Sets the un-selection to the checkable whose identifier is passed in parameter.</p>
   *
   * @param id the unique id of the checkable to uncheck in this group
   */
  public void uncheck(int id) {
    // The set changes and the listener hears (id, NO_ID) only when a Checkable view with this id
    // exists.
    mProtectFromCheckedChange = true;
    boolean found = setCheckedStateForView(id, false);
    mProtectFromCheckedChange = false;
    if (found) {
      checkedIds.remove(id);
      if (mOnCheckedChangeListener != null) {
        mOnCheckedChangeListener.onCheckedChanged(this, id, NO_ID);
      }
    }
  }

  /**
   * <p>Toggles the checked state of the checkable whose identifier is passed in parameter.</p>
   * @param id the unique id of the checkable to toggle in this group
   */
  public void toggle(int id) {
    if (checkedIds.contains(id)) {
      uncheck(id);
    } else {
      check(id);
    }
  }

  /**
   * Starts an animation on a checkable.
   *
   * @param id The id of the checkable whose animation should be started
   * @param animation The animation to start
   */
  public void startAnimationOnCheckable(int id, Animation animation) {
    // Searches the whole subtree, including the column layouts. An unknown id throws instead of
    // being ignored.
    View v = findViewById(id);
    if (v == null) {
      throw new InvalidParameterException("The checkable doesn't exist.");
    }
    v.startAnimation(animation);
  }

  private void setCheckedId(int id) {
    int previouslyChecked = NO_ID;
    // Multi-choice keeps earlier ids, and the listener then receives NO_ID as the previous id.
    if (singleChoice && !checkedIds.isEmpty()) {
      previouslyChecked = checkedIds.iterator().next();
      checkedIds.remove(previouslyChecked);
    }
    checkedIds.add(id);

    if (mOnCheckedChangeListener != null && !restoringState) {
      mOnCheckedChangeListener.onCheckedChanged(this, id, previouslyChecked);
    }
  }

  private boolean setCheckedStateForView(int viewId, boolean checked) {
    // Searches descendants, so it also finds checkables inside the columns. It updates only the
    // view, never the id set.
    View checkedView = findViewById(viewId);
    if (checkedView != null && checkedView instanceof Checkable) {
      ((Checkable) checkedView).setChecked(checked);
      return true;
    }
    return false;
  }

  /**
   * <p>Returns the identifiers of the selected checkables in this group. Upon empty selection,
   * returns an empty set.</p>
   *
   * @return a copy of the set of selected checkable ids
   */
  public Set<Integer> getCheckedIds() {
    // Returns a copy so callers can't change the internal selection.
    if (checkedIds.isEmpty()) {
      return Collections.emptySet();
    }
    return new HashSet<>(checkedIds);
  }

  /**
   * <p>Returns the identifier of the selected radio button in this group.
   * Upon empty selection, returns -1.</p>
   *
   * <p>Can only be called on a single-choice CheckableGroup.</p>
   *
   * @return the unique id of the selected radiobutton in this group
   */
  public int getCheckedId() {
    if (!singleChoice) {
      throw new IllegalStateException("Can't get single checked Id in multiChoice mode!");
    }
    if (checkedIds.isEmpty()) {
      return NO_ID;
    }
    // setCheckedId keeps at most one id in single-choice mode, so the first element is the
    // selection.
    return checkedIds.iterator().next();
  }

  /**
   * <p>Returns the checked state of the group. If there is no selection, returns false.</p>
   *
   * @return true if some checkbox is selected, false otherwise
   */
  public boolean isChecked() {
    return !checkedIds.isEmpty();
  }

  /**
   * <p>Clears the selection. When the selection is cleared, no radio button in this group
   * is selected and {@link #getCheckedId()} returns -1.</p>
   *
   * @see #check(int)
   */
  public void clearChecked() {
    // Unchecks each view and empties the set without notifying the change listener.
    mProtectFromCheckedChange = true;
    for (int id : checkedIds) {
      setCheckedStateForView(id, false);
    }
    mProtectFromCheckedChange = false;
    checkedIds.clear();
  }

  public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
    mOnCheckedChangeListener = listener;
  }

  /**
   * Returns the listener notified when this group's checked items changes.
   *
   * @return the configured listener, or {@code null} if the group has no listener
   */
  public OnCheckedChangeListener getOnCheckedChangeListener() {
    return mOnCheckedChangeListener;
  }

  public void setOnCheckedClickListener(OnCheckedClickListener listener) {
    mOnCheckedClickListener = listener;
  }

  /**
   * These overrides give children this group's LayoutParams, with WRAP_CONTENT defaults for
   * missing sizes.
   */
  @Override public LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new LayoutParams(getContext(), attrs);
  }

  @Override protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
    return p instanceof LayoutParams;
  }

  @Override protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
    return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
  }

  @Override public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
    super.onInitializeAccessibilityEvent(event);
    event.setClassName(CheckableGroup.class.getName());
  }

  @Override public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(info);
    info.setClassName(CheckableGroup.class.getName());
  }

  /**
   * Saved as a Bundle; onRestoreInstanceState casts the state back to a Bundle, so the two must
   * stay in step.
   */
  @Override protected Parcelable onSaveInstanceState() {
    Parcelable superState = super.onSaveInstanceState();
    Bundle bundle = new Bundle();
    bundle.putParcelable(SUPER_STATE, superState);
    // Snapshot the state.
    int[] checkedIdsArray = new int[checkedIds.size()];
    int i = 0;
    Iterator<Integer> iterator = checkedIds.iterator();
    while (iterator.hasNext()) {
      checkedIdsArray[i++] = iterator.next();
    }
    bundle.putIntArray(CHECKED_IDS, checkedIdsArray);

    return bundle;
  }

  /**
   * The flag covers this view's own restore and every child's, so selection changes during restore
   * don't reach the change listener.
   */
  @Override protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
    restoringState = true;
    super.dispatchRestoreInstanceState(container);
    restoringState = false;
  }

  @Override protected void onRestoreInstanceState(Parcelable state) {
    Bundle bundle = (Bundle) state;
    super.onRestoreInstanceState(bundle.getParcelable(SUPER_STATE));

    int[] checkedIdSet = bundle.getIntArray(CHECKED_IDS);
    // Each id is checked through check(), so single-choice keeps only the last one found. An id
    // that no longer matches a Checkable clears everything restored before it.
    for (int i : checkedIdSet) {
      check(i);
    }
  }

  /**
   * <p>This set of layout parameters defaults the width and the height of
   * the children to {@link #WRAP_CONTENT} when they are not specified in the
   * XML file. Otherwise, this class use the value read from the XML file.</p>
   */
  public static class LayoutParams extends LinearLayout.LayoutParams {

    public LayoutParams(Context c, AttributeSet attrs) {
      super(c, attrs);
    }

    public LayoutParams(int width, int height) {
      super(width, height);
    }

    public LayoutParams(int width, int height, float initWeight) {
      super(width, height, initWeight);
    }

    public LayoutParams(ViewGroup.LayoutParams p) {
      super(p);
    }

    public LayoutParams(MarginLayoutParams source) {
      super(source);
    }

    /**
     * <p>Fixes the child's width to
     * {@link android.view.ViewGroup.LayoutParams#WRAP_CONTENT} and the child's
     * height to  {@link android.view.ViewGroup.LayoutParams#WRAP_CONTENT}
     * when not specified in the XML file.</p>
     *
     * @param a the styled attributes set
     * @param widthAttr the width attribute to fetch
     * @param heightAttr the height attribute to fetch
     */
    @SuppressWarnings("deprecation") @Override
    protected void setBaseAttributes(TypedArray a, int widthAttr, int heightAttr) {

      // getLayoutDimension with a name throws when the attribute is missing; the hasValue checks
      // default to WRAP_CONTENT instead.
      if (a.hasValue(widthAttr)) {
        width = a.getLayoutDimension(widthAttr, "layout_width");
      } else {
        width = WRAP_CONTENT;
      }

      if (a.hasValue(heightAttr)) {
        height = a.getLayoutDimension(heightAttr, "layout_height");
      } else {
        height = WRAP_CONTENT;
      }
    }
  }

  /**
   * <p>This listener and framework look for {@link CompoundButton} or {@link Checkable} children,
   * adding a listener to the former and a click listener to the latter
   * so they can update our "selected" API.</p>
   */
  private class CheckedStateTracker extends DebouncedOnClickListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Receives CompoundButton changes from the user or from setChecked; programmatic changes made
     * here are muted by mProtectFromCheckedChange.
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      // prevents from infinite recursion
      if (mProtectFromCheckedChange) {
        return;
      }

      if (!isChecked && !singleChoice) {
        uncheck(buttonView.getId());
        return;
      }

      // Muted while unchecking the previous button, so that button's own callback returns early.
      mProtectFromCheckedChange = true;
      if (!checkedIds.isEmpty() && singleChoice) {
        // uncheck previous checked button in single-select mode
        int currentlyChecked = checkedIds.iterator().next();
        setCheckedStateForView(currentlyChecked, false);
      }
      mProtectFromCheckedChange = false;

      final int id = buttonView.getId();
      setCheckedId(id);
    }

    /**
     * A click on an already checked item goes first to the checked-click listener; returning true
     * consumes it. Otherwise single-choice re-checks and multi-choice toggles.
     */
    @Override public void doClick(View v) {
      if (checkedIds.contains(v.getId())
          && mOnCheckedClickListener != null
          && mOnCheckedClickListener.onCheckedClicked(CheckableGroup.this, v.getId())) {
        return;
      }
      if (singleChoice) {
        check(v.getId());
      } else {
        toggle(v.getId());
      }
    }
  }

  /**
   * <p>A pass-through listener acts upon the events and dispatches them
   * to another listener. This allows this group to set its own internal
   * hierarchy change listener without preventing the user to setup his.</p>
   */
  private class PassThroughHierarchyChangeListener
      implements ViewGroup.OnHierarchyChangeListener {
    private ViewGroup.OnHierarchyChangeListener mOnHierarchyChangeListener;

    /**
     * {@inheritDoc}
     */
    public void onChildViewAdded(View parent, View child) {
      // Only direct children of this group or of its two columns get selection wiring. Deeper
      // descendants are only forwarded.
      if (parent == CheckableGroup.this
          || parent == leftColumnLayout
          || parent == rightColumnLayout) {
        // checks whether the child is a checkable and sets up listeners
        if (child instanceof Checkable) {
          if (((Checkable) child).isChecked() && !checkedIds.contains(child.getId())) {
            mProtectFromCheckedChange = true;
            if (!checkedIds.isEmpty() && singleChoice) {
              // uncheck previous checked button in single-select mode
              int currentlyChecked = checkedIds.iterator().next();
              setCheckedStateForView(currentlyChecked, false);
            }
            mProtectFromCheckedChange = false;

            setCheckedId(child.getId());
          }
          // Selection is tracked by view id, so checkables without one get a generated id.
          if (child.getId() == View.NO_ID) {
            child.setId(View.generateViewId());
          }

          // CompoundButtons report through their checked-change callback; other Checkables only
          // through clicks.
          if (child instanceof CompoundButton) {
            ((CompoundButton) child).setOnCheckedChangeListener(mChildOnCheckedChangeListener);
          } else {
            child.setOnClickListener(mChildOnCheckedChangeListener);
          }
        }
      }

      // dispatches to the user's listener
      if (mOnHierarchyChangeListener != null) {
        mOnHierarchyChangeListener.onChildViewAdded(parent, child);
      }
    }

    /**
     * {@inheritDoc}
     */
    public void onChildViewRemoved(View parent, View child) {
      if (parent == CheckableGroup.this
          || parent == leftColumnLayout
          || parent == rightColumnLayout) {
        // Detaches the tracker so a removed view can't change this group's selection afterwards.
        if (child instanceof CompoundButton) {
          ((CompoundButton) child).setOnCheckedChangeListener(null);
        } else if (child instanceof Checkable) {
          child.setOnClickListener(null);
        }
        final int id = child.getId();
        // A removed checked child leaves the selection without a change-listener callback.
        if (checkedIds.contains(id)) {
          setCheckedStateForView(id, false);
          checkedIds.remove(id);
        }
      }

      // The caller's listener receives every removal, including non-checkable children.
      if (mOnHierarchyChangeListener != null) {
        mOnHierarchyChangeListener.onChildViewRemoved(parent, child);
      }
    }
  }

  /**
   * <p>Interface definition for a callback to be invoked when the checked
   * checkable changed in this group.</p>
   */
  public interface OnCheckedChangeListener {
    /**
     * <p>Called when the checked checkable has changed.</p>
     *
     * @param group the group in which the checked checkable has changed
     * @param checkedId the identifier of the newly checked checkable, or of the checkable that
     *     was unchecked
     * @param previousCheckedId the previously checked checkable, or -1 if that doesn't apply
     */
    void onCheckedChanged(CheckableGroup group, int checkedId, int previousCheckedId);
  }

  /**
   * Interface for when a checkable is clicked when it is already checked. Returning true
   * consumes the click.
   */
  public interface OnCheckedClickListener {
    boolean onCheckedClicked(CheckableGroup group, int checkedId);
  }
}
