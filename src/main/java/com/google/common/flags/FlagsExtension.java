package com.google.common.flags;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import javax.annotation.Nullable;

/**
 * Extension to allow Scala and similar classes to use FlagsSpecs as fields/members.
 */
public final class FlagsExtension {

  private FlagsExtension() {}

  // The external sub paths, structure and test code
  private static final String EXT_SUB_PATHS = "experimental/scala:experimental/scalatests";

  private static final String SUB_PATHS_PROPERTY = "com.google.common.flags.ext.searchSubPaths";

  public static void init() {
    // The sub paths are extended before the extension is switched on.
    updateExtSubPaths();
    System.setProperty("com.google.common.flags.useFlagsExtension", "true");
  }

  /** Return the Scala object or singleton instance that contains the flag or null if not an object */
  @Nullable static Object getFlagContainerObject(Class<?> containerClazz)
      throws NoSuchFieldException, IllegalAccessException {
    // Reads the static MODULE$ field; the null receiver is allowed because the field is static.
    return isScalaSingleton(containerClazz) ? containerClazz.getField("MODULE$").get(null) : null;
  }

  private static void updateExtSubPaths() {
    String subPaths = System.getProperty(SUB_PATHS_PROPERTY);
    if (subPaths != null) {
      // Keeps any existing value and appends these paths after a ':' separator.
      subPaths += (":" + EXT_SUB_PATHS);
   } else {
     subPaths = EXT_SUB_PATHS;
   }
   System.setProperty(SUB_PATHS_PROPERTY, subPaths);
  }

  /** Return true if the class has a static singleton 'MODULE$' of its own type */
  private static boolean isScalaSingleton(Class<?> containerClazz) {
    try {
      Field scalaObject = containerClazz.getField("MODULE$");
      int flags = scalaObject.getModifiers();
      // The field type is compared by name, not by Class identity.
      if (Modifier.isStatic(flags) && scalaObject.getType().getName().equals(containerClazz.getName())) {
        return true;
      }
    } catch (NoSuchFieldException nsfe) {
    } catch (SecurityException se) {
    }
    // A missing or inaccessible MODULE$ field means the class is not treated as a singleton.
    return false;
  }
}
