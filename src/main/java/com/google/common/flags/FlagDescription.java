package com.google.common.flags;

import javax.annotation.Nullable;

/**
 * Represents static properties of an individual flag.
 *
 * A flag is uniquely identified by a long name consisting of the fully-qualified class name
 * that contains the flag's declaration, as well as a short name consisting of the flag's
 * local name.
 *
 * A flag must have a help string and may have an alternative name.
 *
 * One of the purposes of this class is to facilitate the construction of human-readable
 * XML documentation describing flags. For that reason this class is not specific to
 * flags declared in Java fields.
 *
 */
class FlagDescription implements Comparable<FlagDescription> {
  @Nullable
  private final String shortFlagName;
  private final String containerClassName;
  @Nullable
  private final String simpleFieldName;  // only known for fields
  private final String type;
  private final String doc;
  private final DocLevel docLevel;
  @Nullable
  private final String altName;

  /**
   * Non-field flags pass a null field name and must supply a short name; reserved names are
   * rejected.
   */
  private FlagDescription(@Nullable String shortFlagName,
      String containerClassName, @Nullable String simpleFieldName, String type,
      String doc, DocLevel docLevel, @Nullable String altName) {
    // Empty strings, such as the FlagSpec default "", become null so the short name falls back to
    // the field name.
    this.shortFlagName = emptyStringToNull(shortFlagName);
    this.containerClassName = containerClassName;
    this.simpleFieldName = simpleFieldName;
    this.type = type;
    this.doc = doc;
    this.docLevel = docLevel;
    this.altName = emptyStringToNull(altName);
    // Without a field name there is nothing to derive a short name from, so one must be given.
    if (!isField() && !isShortFlagNameSpecified()) {
      throw new NullPointerException();
    }
    // Runs only after every field is set, because the short name may be derived from the field
    // name.
    checkNotReserved(getShortFlagName());
    checkNotReserved(getAltName());
  }

  private static void checkNotReserved(@Nullable String s) {
    if (s != null
        && (s.equals("help")
            || s.equals("helpxml")
            || s.equals("flagfile")
            || s.equals("flagresource"))) {
      throw new IllegalArgumentException("The " + s + " flag is built-in and may not be registered");
    }
  }

  /**
   * Splits at the last dot, so "a.b.C.port" gives container "a.b.C" and field "port"; a name
   * without a package dot is rejected.
   */
  static Builder createFlagFromField(String fullyQualifiedFieldName) {
    return new Builder(parseContainerClassName(fullyQualifiedFieldName),
                                parseSimpleFieldName(fullyQualifiedFieldName));
  }

  static Builder createManuallyRegisteredFlag(String shortFlagName, String containerClassName) {
    // A manually registered flag has no field, so its short name is required; a "FLAG_" prefix is
    // dropped.
    return new Builder(containerClassName, null)
        .shortFlagName(stripFlagPrefix(shortFlagName));
  }

  /**
   * Gets the long flag name.
   *
   * The long name of a flag is used to globally and uniquely identify the flag. The
   * long name consists of the class name as well as the flag's local name.  If the flag
   * is a field, the local name is same as the field name.
   */
  String getLongFlagName() {
    // For example, container "a.b.C" and field "FLAG_port" with no explicit name give
    // "a.b.C.port".
    return getContainerClassName() + "." + getShortFlagName();
  }

  String getFullyQualifiedFieldName() {
    return getContainerClassName() + "." + getSimpleFieldName();
  }

  String getSimpleFieldName() {
    if (simpleFieldName == null) {
      throw new UnsupportedOperationException(
          "Flag " + getLongFlagName() + " is not associated with a field");
    }
    return simpleFieldName;
  }

  boolean isField() {
    return simpleFieldName != null;
  }

  String getShortFlagName() {
    String shortFlagName = this.shortFlagName;
    if (shortFlagName == null) {
      // The constructor guarantees a field name whenever no short name was given, so this does not
      // throw.
      shortFlagName = stripFlagPrefix(getSimpleFieldName());
    }
    return shortFlagName;
  }

  /** Returns {@code true} if the flag name was explicitly specified. */
  boolean isShortFlagNameSpecified() {
    return shortFlagName != null;
  }

  /** Gets the name of the associated container class. */
  String getContainerClassName() {
    return containerClassName;
  }

  /** Gets the canonical Java type name of the flag. */
  String getType() {
    return type;
  }

  /** Gets the help string of the flag. */
  String getDoc() {
    return doc;
  }

  DocLevel getDocLevel() {
    return docLevel;
  }

  @Nullable
  String getAltName() {
    return altName;
  }

  /**
   * Returns {@code true} if specified name is the positive form of any of this flag's names.
   *
   * The positive form of a flag's short name, alt name, fully-qualified name, and fully-qualified
   * field name are noted in the Java documentation.  To prevent a possible source of confusion, the
   * following undocumented forms are not recognized by this method:
   *
   * <ul>
   * <li>no&lt;short-flag-name&gt;</li>
   * <li>no&lt;alt-name&gt;</li>
   * <li>&lt;no-flag-prefix&gt;&lt;short-flag-name&gt;</li>
   * <li>&lt;no-flag-prefix&gt;&lt;alt-name&gt;</li>
   * </ul>
   */
  boolean isPositiveFormOfName(@Nullable String name) {
    // Null never matches; an absent alt name cannot match because name is non-null at that point.
    return name != null && (name.equals(getShortFlagName()) || name.equals(getAltName())
        || name.equals(getLongFlagName())
        || (isField() && name.equals((getFullyQualifiedFieldName()))));
  }

  @Override public String toString() {
    return getLongFlagName();
  }

  @Override public boolean equals(@Nullable Object other) {
    boolean result = false;
    if (other instanceof FlagDescription) {
      FlagDescription o = (FlagDescription) other;
      if (o == this) {
        result = true;
      } else {
        // Compares the derived short name, so an explicit name equal to the stripped field name
        // counts as the same.
        result = o.getShortFlagName().equals(getShortFlagName())
            && o.containerClassName.equals(containerClassName)
            && nullSafeEquals(o.simpleFieldName, simpleFieldName)
            && o.type.equals(type)
            && o.doc.equals(doc)
            && o.docLevel.equals(docLevel)
            && nullSafeEquals(o.altName, altName);
      }
    }
    return result;
  }

  @Override public int hashCode() {
    // Equal descriptions share a long name, so hashing on it alone keeps equals and hashCode
    // consistent.
    return getLongFlagName().hashCode();
  }

  @Override public int compareTo(FlagDescription o) {
    // Ordering is by long name only.
    return getLongFlagName().compareTo(o.getLongFlagName());
  }

  private static String stripFlagPrefix(String flagName) {
    // "FLAG_port" becomes "port"; 5 is the length of "FLAG_".
    return flagName.startsWith("FLAG_")
        ? flagName.substring(5)
        : flagName;
  }

  private static String parseSimpleFieldName(String fullyQualifiedName) {
    return fullyQualifiedName.substring(findLastDotIndex(fullyQualifiedName) + 1);
  }

  private static String parseContainerClassName(String fullyQualifiedName) {
    return fullyQualifiedName.substring(0, findLastDotIndex(fullyQualifiedName));
  }

  private static int findLastDotIndex(String name) {
    int idx = name.lastIndexOf(".");
    // Rejects both a missing dot (-1) and a leading dot (0), so the container name is never empty.
    if (idx <= 0) {
      throw new IllegalArgumentException("Package name required in name: " + name);
    }
    return idx;
  }

  private static boolean nullSafeEquals(@Nullable Object left, @Nullable Object right) {
    return left == null ? left == right : left.equals(right);
  }

  @Nullable
  private static String emptyStringToNull(@Nullable String string) {
    return (string == null || string.isEmpty()) ? null : string;
  }

  static <T> T checkNotNull(@Nullable T o) {
    if (o == null) {
      throw new NullPointerException();
    }
    return o;
  }

  /**
   * Throws on the first null argument.
   */
  static <T> void checkNotNull(T... os) {
    for (T o : os) {
      if (o == null) {
        throw new NullPointerException();
      }
    }
  }

  static <T> T checkNotNull(@Nullable T o, String message) {
    if (o == null) {
      throw new NullPointerException(message);
    }
    return o;
  }

  /**
   * Signals an unset builder value rather than a bad argument.
   */
  static <T> T checkStateNotNull(@Nullable T o) {
    if (o == null) {
      throw new IllegalStateException();
    }
    return o;
  }

  static class Builder {
    @Nullable
    private String shortFlagName;
    private final String containerClassName;
    @Nullable
    private final String simpleFieldName;  // only known for fields
    @Nullable
    private String type;
    @Nullable
    private String doc;
    @Nullable
    private String altName;
    @Nullable
    private DocLevel docLevel;

    private Builder(String containerClassName, @Nullable String simpleFieldName) {
      this.containerClassName = containerClassName;
      this.simpleFieldName = simpleFieldName;
    }

    /**
     * Null or empty means the name is derived from the field name.
     */
    Builder shortFlagName(@Nullable String shortFlagName) {
      this.shortFlagName = shortFlagName;
      return this;
    }

    Builder type(String type) {
      this.type = checkNotNull(type);
      return this;
    }

    Builder doc(String doc) {
      this.doc = checkNotNull(doc);
      return this;
    }

    Builder altName(@Nullable String altName) {
      this.altName = altName;
      return this;
    }

    Builder docLevel(DocLevel docLevel) {
      this.docLevel = checkNotNull(docLevel);
      return this;
    }

    FlagDescription build() {
      // type, doc and docLevel must have been set, otherwise this throws IllegalStateException.
      return new FlagDescription(shortFlagName, containerClassName, simpleFieldName,
          checkStateNotNull(type), checkStateNotNull(doc), checkStateNotNull(docLevel), altName);
    }
  }
}
