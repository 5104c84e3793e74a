package com.google.android.apps.insight.surveyor;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.insight.common.StyledString;
import com.google.android.apps.insight.surveyor.config.LevelMap;
import com.google.common.base.Preconditions;
import com.google.googlex.insight.levels.Level;

/**
 * Class for formatting map data for presentation to users.
 *
 */
public class MapFormatter {
  private final Context context;

  public MapFormatter(Context context) {
    this.context = Preconditions.checkNotNull(context, "context");
  }

  /**
   * Formats a LevelMap for easy display.
   *
   * @param levelMap The {@link LevelMap} to format for display.
   * @return The formatted name with additional decorations, if they are relevant.
   */
  @SuppressWarnings("deprecation")
  public StyledString format(LevelMap levelMap) {
    String statusString = getLevelStatusString(levelMap);
    // ARGB colors: grey when a status message applies, white when the level can be mapped.
    int color = (statusString != null) ? 0xffa0a0a0 : 0xffffffff;

    StyledString string;
    // Without geo data, only the unknown-floor title is shown, with no venue, status or address
    // lines.
    if (!levelMap.level.hasGeoData()) {
      string = new StyledString(context.getString(R.string.unknown_floor_title))
          .appearance(context, android.R.style.TextAppearance_Large).bold().italic()
          .color(color);
    } else {
      string = new StyledString();

      StyledString venueName = string.appendLine(levelMap.getVenueTitle())
          .appearance(context, android.R.style.TextAppearance_Large).bold();
      venueName.color(color);

      if (statusString != null) {
        string.appendLine(statusString).appearance(context, android.R.style.TextAppearance_Medium)
            .yellow();
      }

      String floorName = String.format(context.getString(R.string.floor_title),
          levelMap.getFloorNameShort());
      string.appendLine(floorName)
          .appearance(context, android.R.style.TextAppearance_Medium).color(color);

      appendAddress(string, levelMap.level);
    }

    return string;
  }

  /**
   * Get a human-readable string describing the current survey status.
   *
   * @param levelMap the LevelMap being used to compute state.
   * @return The string describing the state, or null if we should allow mapping.
   */
  private String getLevelStatusString(LevelMap levelMap) {
    // Returns null, allowing mapping, only for other level states whose map is QCD_MAP and has
    // getSurveyMap() set.
    switch (levelMap.level.getState()) {
      // Internal messages.
      case DUPLICATE_LEVEL:
      case OLD_REFERENCE_LEVEL:
        return context.getString(R.string.status_no_walking_needed);
      case SUSPENDED_LEVEL:
        return context.getString(R.string.status_suspended);

      case OLD_TAKEN_DOWN_LEVEL:
      case TRASH_LEVEL:
        // Anything that's trash or taken down isn't worth mapping.
        return context.getString(R.string.status_not_appropriate);

      case USER_LEVEL:
      case REVIEWED_LEVEL:
        return context.getString(R.string.status_awaiting_review);

      default:
        // Need to walk / re-walk the map, unless it's bogus.
        if (levelMap.map.getState() != Level.MapState.QCD_MAP) {
          return context.getString(R.string.status_awaiting_review);
        }
        return (!levelMap.map.getSurveyMap()) ?
          context.getString(R.string.status_not_appropriate) :
          null;
    }
  }

  private void appendAddress(StyledString string, Level.LevelProto lp) {
    Level.LevelGeoDataProto geoData = lp.getGeoData();
    // An address takes precedence over the center. An address with no graphic characters shows
    // nothing and does not fall back to the center.
    if (geoData.hasAddressString()) {
      String addressStr = geoData.getAddressString();
      if ((addressStr != null) && (TextUtils.isGraphic(addressStr))) {
        string.appendLine(addressStr)
        .appearance(context, android.R.style.TextAppearance_Small);
      }
    } else if (geoData.hasCenter()) {
      // E7 to degrees, e.g. 374000000 / 1e7 = 37.4. A float holds about 7 significant digits, so
      // the shown text is rounded.
      float lat = geoData.getCenter().getLatE7() / 1e7f;
      float lng = geoData.getCenter().getLngE7() / 1e7f;
      String mapName = lat + " x " + lng;
      string.appendLine(mapName).appearance(context, android.R.style.TextAppearance_Small);
    } else {
      // Neither an address nor a center is known for this level.
      string.appendLine(context.getString(R.string.unknown_location))
          .appearance(context, android.R.style.TextAppearance_Small).italic();
    }
  }
}
