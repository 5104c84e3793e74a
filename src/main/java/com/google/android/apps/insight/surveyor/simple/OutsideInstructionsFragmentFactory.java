/*
 * Maps each StoreType to its instruction fragment, a subclass of OutsideInstructionsBaseFragment
 * that only supplies image and text resources, and builds a tag per type. All three subclasses
 * share one action bar title and differ in image, heading and instruction text. Each create call
 * returns a new instance.
 */
package com.google.android.apps.insight.surveyor.simple;

import com.google.android.apps.insight.surveyor.R;

/** Creates {@link OutsideInstructionsBaseFragment} objects for the {@link StoreType} enum. */
public class OutsideInstructionsFragmentFactory {
  /** Returns the appropriate fragment to display outside instructions for the enum. */
  public static OutsideInstructionsBaseFragment create(StoreType type) {
    OutsideInstructionsBaseFragment fragment;
    // A null type throws NullPointerException at the switch; a StoreType value with no case here
    // reaches the default and throws IllegalArgumentException.
    switch (type) {
      case DETACHED:
        fragment = new DetachedFragment();
        break;
      case TERRACED:
        fragment = new AdjacentFragment();
        break;
      case MULTIPLE_ENTRANCES:
        fragment = new MultiEntranceFragment();
        break;
      default:
        throw new IllegalArgumentException(
            "Attempt to create instructions fragment for unknown store type");
    }
    return fragment;
  }

  public static String getTag(StoreType type) {
    // The tag is the base tag, a colon and type.toString(); with the default enum toString,
    // DETACHED gives "OutsideInstructionsFragment:DETACHED", so each type gets its own tag.
    return OutsideInstructionsBaseFragment.TAG + ":" + type.toString();
  }

  // Subclasses ------------------------------------------------------------------------------ //

  /** Instructions on how to scan a detached store. */
  public static class DetachedFragment extends OutsideInstructionsBaseFragment {
    @Override
    protected int getImageResource() {
      return R.drawable.ic_simple_det3d;
    }

    @Override
    protected int getTitleResource() {
      return R.string.simple_outside_instructions_detached_title;
    }

    @Override
    protected int getInstructionsResource() {
      return R.string.simple_outside_instructions_detached_instructions;
    }

    @Override
    protected int getActionBarTitleResource() {
      return R.string.simple_outside_instructions_action_bar_title;
    }
  }

  /** Instructions on how to scan a terraced store. */
  public static class AdjacentFragment extends OutsideInstructionsBaseFragment {
    @Override
    protected int getImageResource() {
      // create returns this class for StoreType.TERRACED.
      return R.drawable.ic_simple_ter3d;
    }

    @Override
    protected int getTitleResource() {
      return R.string.simple_outside_instructions_adjacent_title;
    }

    @Override
    protected int getInstructionsResource() {
      return R.string.simple_outside_instructions_adjacent_instructions;
    }

    @Override
    protected int getActionBarTitleResource() {
      return R.string.simple_outside_instructions_action_bar_title;
    }
  }

  /** Instructions on how to scan a store with multiple entrances. */
  public static class MultiEntranceFragment extends OutsideInstructionsBaseFragment {
    @Override
    protected int getImageResource() {
      return R.drawable.ic_simple_multi3d;
    }

    @Override
    protected int getTitleResource() {
      return R.string.simple_outside_instructions_multiple_entrances_title;
    }

    @Override
    protected int getInstructionsResource() {
      return R.string.simple_outside_instructions_multiple_entrances_instructions;
    }

    @Override
    protected int getActionBarTitleResource() {
      return R.string.simple_outside_instructions_action_bar_title;
    }
  }
}
