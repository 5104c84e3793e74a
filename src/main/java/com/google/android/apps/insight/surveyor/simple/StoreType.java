package com.google.android.apps.insight.surveyor.simple;

/** A store type. */
public enum StoreType {
    TERRACED, DETACHED, MULTIPLE_ENTRANCES,
}
