package com.google.android.apps.insight.surveyor.config;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.google.android.apps.insight.surveyor.R;
import com.google.common.base.Preconditions;
import com.google.googlex.insight.shared.data.MapKey;

import javax.annotation.Nullable;

/**
 * Class for storing persistent preferences about the surveyor.
 * Notifies the state of changes where appropriate.
 */
public final class SurveyorPreferences {

    /**
     * The notifier to tell the surveyor about state changes, but only those
     * that may need user interface adjustment.
     */
    private final Notifier notifier;

    /** Stored preferences, must edit and commit with each change. */
    private final SharedPreferences preferences;

    /** Name of the selected account. */
    public final NotifyingAccountPref account;

    /** Current map being surveyed. */
    public final NonNotifyingMapPref currentMap;

    /** Should we show the user the My Floors introduction. */
    public final NotifyingBooleanPref myFloorsIntroEnabled;

    /** Should we show a dialog before emailing Floorplans for the first time? */
    public final NotifyingBooleanPref emailFloorplansInstructions;

    /** Should we start with the tutorial for first time users. */
    public final NotifyingBooleanPref tutorialEnabled;

    /** Should we show a grid on top of the map. */
    public final NotifyingBooleanPref gridEnabled;

    /**
     * If true the old external data should be cleared.  Only the default may
     * be true; it can only be set to false.
     */
    public final NotifyingBooleanPref clearData;

    /**
     * Keys come from string resources, except clearData, which uses the literal "clearData".
     * Defaults: intro, email instructions and tutorial true; grid false.
     */
    SurveyorPreferences(Context context, Notifier notifier) {
        Resources resources = context.getResources();
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.notifier = Preconditions.checkNotNull(notifier, "missing notifier");

        this.account = new NotifyingAccountPref(resources,
                R.string.account_pref_key);
        this.currentMap = new NonNotifyingMapPref(resources,
                R.string.map_pref_key);
        this.myFloorsIntroEnabled = new NotifyingBooleanPref(resources,
                R.string.my_floors_intro_enabled_pref_key, true);
        this.emailFloorplansInstructions = new NotifyingBooleanPref(resources,
                R.string.email_instructions_enabled_pref_key, true);
        this.tutorialEnabled = new NotifyingBooleanPref(resources,
                R.string.tutorial_enabled_pref_key, true);
        this.gridEnabled = new NotifyingBooleanPref(resources,
                R.string.grid_enabled_pref_key, false);
        // clearData can only be written false. True exists only while no value is stored, so once
        // cleared it cannot be restored through this object.
        this.clearData = new NotifyingBooleanPref("clearData", true) {
            @Override
            public void set(boolean value) {
                if (value) {
                    throw new IllegalArgumentException("True value should only occur via the default");
                }
                super.set(value);
            }
        };
    }

    /**
     * Resets only the two dialog flags; tutorial and grid keep their values. Each set notifies
     * listeners before the toast.
     */
    public synchronized void resetDialogs() {
        myFloorsIntroEnabled.set(true);
        emailFloorplansInstructions.set(true);
        notifier.notifyMessage("Dialogs reset");
    }

    /** Return a string with the given name, or default if undefined or null. */
    @Nullable
    private synchronized String getPreference(Pref pref, @Nullable String defaultValue) {
        // getString returns defaultValue when the key is absent. Writing null through putString
        // removes the key, so a null write reads back as the default.
        return preferences.getString(pref.name(), defaultValue);
    }

    /** Return an editor to modify stored preferences. */
    private SharedPreferences.Editor getEditor() {
        return preferences.edit();
    }

    /**
     * Set the preference and don't notify that it has changed, implicitly
     * committing the change.
     */
    private synchronized void setPreferenceWithoutNotify(Pref pref, @Nullable String value) {
        // commit writes synchronously, so the value is persisted before this returns.
        getEditor().putString(pref.name(), value).commit();
    }

    /**
     * Set the preference and notify that it has changed, implicitly
     * committing the change.
     */
    private synchronized void setPreference(Pref pref, @Nullable String value) {
        setPreferenceWithoutNotify(pref, value);
        // Listeners are notified after the commit, so they read the new value.
        notifier.notifyChanged();
    }

    /** Base class for a named preference. */
    public static abstract class Pref {
        private final String name;

        /**
         * The name is the storage key; two prefs with the same name share one stored value.
         */
        protected Pref(String name) {
            this.name = name;
        }

        protected Pref(Resources resources, int nameId) {
            this(resources.getString(nameId));
        }

        public String name() {
            return name;
        }
    }

    /** String valued preference. */
    public class NotifyingStringPref extends Pref {
        private final String defaultValue;
        public NotifyingStringPref(Resources resources, int nameId, String defaultValue) {
            super(resources, nameId);
            this.defaultValue = defaultValue;
        }

        @Nullable
        public String get() {
            return getPreference(this, defaultValue);
        }

        public void set(@Nullable String value) {
            setPreference(this, value);
        }
    }

    /** Stores the name of the selected account. */
    class NotifyingAccountPref extends Pref {
        public NotifyingAccountPref(Resources resources, int nameId) {
            super(resources, nameId);
        }

        @Nullable
        public String get() {
            // Only the account name is stored, not its type.
            return getPreference(this, null);
        }

        public void set(@Nullable Account account) {
            // Locks the outer instance, the same lock its synchronized methods use, so reads and
            // writes of all prefs are serialized.
            synchronized(SurveyorPreferences.this) {
                // A null account stores null, which removes the stored name.
                final String name = account != null ? account.name : null;
                setPreference(this, name);
            }
        }
    }

    /** Stores the current map, and doesn't notify on changes. */
    class NonNotifyingMapPref extends Pref {
        public NonNotifyingMapPref(Resources resources, int nameId) {
            super(resources, nameId);
        }

        @Nullable
        public MapKey get() {
            synchronized(SurveyorPreferences.this) {
                final MapKey result;
                final String currentMapString = getPreference(currentMap, null);
                if (currentMapString != null) {
                    // The value is written with MapKey.toString and read back with parseKey, so
                    // the two must round-trip.
                    result = MapKey.parseKey(currentMapString);
                } else {
                    result = null;
                }
                return result;
            }
        }

        public void set(MapKey mapKey) {
            synchronized(SurveyorPreferences.this) {
                final String currentMapString;
                if (mapKey != null) {
                    currentMapString = mapKey.toString();
                } else {
                    currentMapString = null;
                }
                // No notification here. SurveyorState.setMap notifies after it has also updated
                // its own map and tile loader.
                setPreferenceWithoutNotify(currentMap, currentMapString);
            }
        }
    }

    /** Integer valued preference. */
    public class NotifyingIntegerPref extends Pref {
        private final int defaultValue;

        public NotifyingIntegerPref(Resources resources, int nameId, int defaultValue) {
            super(resources, nameId);
            this.defaultValue = defaultValue;
        }

        public int get() {
            synchronized(SurveyorPreferences.this) {
                return preferences.getInt(name(), defaultValue);
            }
        }

        public void set(int value) {
            synchronized(SurveyorPreferences.this) {
                getEditor().putInt(name(), value).commit();
                notifier.notifyChanged();
            }
        }
    }

    /** Boolean valued preference. */
    public class NotifyingBooleanPref extends Pref {
        private final boolean defaultValue;

        public NotifyingBooleanPref(String name, boolean defaultValue) {
            super(name);
            this.defaultValue = defaultValue;
        }

        public NotifyingBooleanPref(Resources resources, int nameId, boolean defaultValue) {
            super(resources, nameId);
            this.defaultValue = defaultValue;
        }

        public boolean isSet() {
            synchronized(SurveyorPreferences.this) {
                return preferences.getBoolean(name(), defaultValue);
            }
        }

        public void set(boolean value) {
            synchronized(SurveyorPreferences.this) {
                getEditor().putBoolean(name(), value).commit();
                // Listeners are notified on every set, even when the value is unchanged.
                notifier.notifyChanged();
            }
        }
    }
}
