/*
 * Shows one tappable card per outside store type and passes each tap to the transition manager,
 * which moves to the instructions for that StoreType. Each card is a TypeCardView built in code
 * from a title, a description and an icon resource. The cards are added to the layout's card
 * container in a fixed order: detached, terraced, multiple entrances. New cards are built on each
 * onCreateView, so a recreated view gets fresh cards.
 */
package com.google.android.apps.insight.surveyor.simple;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.insight.surveyor.R;

/**
 * Presents options for scanning the outside of stores. Displays a card for each type described by
 * {@link StoreType}, which can be tapped to move to the matching
 * {@link OutsideInstructionsBaseFragment}.
 */
public class OutsideTypeSelectionFragment extends SimpleModeFragment {
  public static final String TAG = "OutsideTypeSelectionFragment";

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Runs the SimpleModeFragment setup first; its returned view is ignored in favour of the
    // layout inflated below.
    super.onCreateView(layoutInflater, container, savedInstanceState);
    setActionBarTitle(R.string.simple_outside_type_selection_action_bar_title);

    View view = layoutInflater.inflate(
        R.layout.simple_outside_type_selection_fragment, container, /* attachToRoot= */ false);

    // Cards are appended to this container, so their on-screen order is the order of the addView
    // calls below.
    LinearLayout cardLayout = (LinearLayout) view.findViewById(R.id.simple_card_layout);
    // getActivity() is the context for the card views; it is the hosting activity while
    // onCreateView runs.
    TypeCardView detachedCard = new TypeCardView(getActivity(),
        R.string.simple_outside_type_card_detached_title,
        R.string.simple_outside_type_card_detached_description,
        R.drawable.ic_simple_detached,
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            getTransitionManager().moveToOutsideInstructionsFragment(StoreType.DETACHED);
          }
        });
    TypeCardView terraceCard = new TypeCardView(getActivity(),
        R.string.simple_outside_type_card_adjacent_title,
        R.string.simple_outside_type_card_adjacent_description,
        R.drawable.ic_simple_terrace,
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            getTransitionManager().moveToOutsideInstructionsFragment(StoreType.TERRACED);
          }
        });
    TypeCardView multipleEntranceCard = new TypeCardView(getActivity(),
        R.string.simple_outside_type_card_multiple_entrances_title,
        R.string.simple_outside_type_card_multiple_entrances_description,
        R.drawable.ic_simple_multi,
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            getTransitionManager().moveToOutsideInstructionsFragment(StoreType.MULTIPLE_ENTRANCES);
          }
        });
    // This order fixes how the cards appear top to bottom or left to right, depending on the
    // container's orientation.
    cardLayout.addView(detachedCard);
    cardLayout.addView(terraceCard);
    cardLayout.addView(multipleEntranceCard);
    return view;
  }

  /**
   * Inflates the shared card layout into itself and fills the title, description and icon from
   * resource ids; every card gets the same fixed link text, "Choose store".
   */
  private static class TypeCardView extends FrameLayout {
    public TypeCardView(Context context, int cardTitle, int cardDescription,
        int cardIcon, View.OnClickListener onClickListener) {
      super(context, null, /* defStyle = */ 0);
      View.inflate(context, R.layout.simple_card_item, /* root= */ this);
      Resources resources = context.getResources();
      ((TextView)findViewById(R.id.card_title)).setText(resources.getText(cardTitle));
      ((TextView)findViewById(R.id.card_link)).setText("Choose store");
      ((TextView)findViewById(R.id.card_description)).setText(
          resources.getText(cardDescription));
      ((ImageView)findViewById(R.id.card_image)).setImageDrawable(
          resources.getDrawable(cardIcon));
      // The listener is set on the card_body child, not on the card view itself, so only the area
      // that child covers responds to taps.
      findViewById(R.id.card_body).setOnClickListener(onClickListener);
    }
  }
}
