package com.google.android.apps.insight.surveyor;

/**
 * Annotation that indicates that an element is referenced by a layout file.
 */
public @interface ReferencedByLayout { }
