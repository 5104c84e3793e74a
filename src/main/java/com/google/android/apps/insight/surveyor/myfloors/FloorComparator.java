package com.google.android.apps.insight.surveyor.myfloors;

import com.google.googlex.insight.shared.base.WorldPoint;

import java.util.Comparator;

import javax.annotation.Nullable;

/**
 * Compares two Floor objects intelligently.
 * Floor objects are compared first by date descending, from most recently walked to least
 * recently walked, then by distance ascending, from closest to furthest, when the user's
 * location is known, and otherwise by title.
 */
public class FloorComparator implements Comparator<Floor> {
    @Nullable private final WorldPoint userLocation;

    public FloorComparator(@Nullable WorldPoint userLocation) {
        this.userLocation = userLocation;
    }

    @Override
    public int compare(Floor o1, Floor o2) {
        int i;
        long startTime1 = o1.getStartTime();
        long startTime2 = o2.getStartTime();
        // Negating the result puts the most recent floor first. Equal start times fall through to
        // the tie-breakers below.
        if (startTime1 != startTime2) {
            i = -Long.valueOf(startTime1).compareTo(startTime2);  // descending
        } else if (userLocation != null) {
            double distance1 = o1.getCenter().getDistanceFrom(userLocation);
            double distance2 = o2.getCenter().getDistanceFrom(userLocation);
            i = Double.compare(distance1, distance2);
        } else {
            i = o1.getTitle().toString().compareTo(o2.getTitle().toString());
        }
        return i;
    }
}
