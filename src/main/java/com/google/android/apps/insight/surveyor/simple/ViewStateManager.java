/*
 * Keeps named groups of views and makes exactly one group visible at a time. Every view of the
 * other groups is set to GONE, and showState is the only way views change.
 */
package com.google.android.apps.insight.surveyor.simple;

import android.view.View;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Map;
import java.util.Set;

/** Class to manage the disjoint state of some views. */
public class ViewStateManager {
    /**
     * Keys are any objects compared with equals. Adding an existing key replaces its views.
     */
    Map<Object, Set<View>> viewsByState = Maps.newHashMap();

    /** Add a state. */
    public void addState(Object state, Set<View> views)  {
        viewsByState.put(state, views);
    }

    /** Show a state. */
    public void showState(Object state) {
        Set<View> viewsToDisplay = Sets.newLinkedHashSet();
        Set<View> viewsToHide = Sets.newLinkedHashSet();
        for (Map.Entry<Object, Set<View>> entry : viewsByState.entrySet()) {
            // An unknown state matches no key, so every registered view is hidden.
            if (entry.getKey().equals(state)) {
                viewsToDisplay.addAll(entry.getValue());
            } else {
                viewsToHide.addAll(entry.getValue());
            }
        }
        for (View view : viewsToHide) {
            view.setVisibility(View.GONE);
        }
        // Showing runs after hiding, so a view registered under both the shown state and another
        // state ends up visible.
        for (View view : viewsToDisplay) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
