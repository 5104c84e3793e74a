package com.google.common.flags;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotates a flag for use in the Flag framework.
 *
 * This annotation is used with a {@code Flag} field to provide static metadata about the flag.
 * This metadata is used in various user-visible flag management modes, such as the display of
 * help messages in which a summary of all flags is printed.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FlagSpec {

  /** The name for this flag.
   *
   * This element is not required--if not supplied, the name of this flag is taken to be the
   * name of the field annotated with this {@code FlagSpec} annotation.
   */
  String name() default "";

  /** Documentation for this flag.
   *
   * This element is required.
   */
  String help();

  /**
   * Alternative name for this flag.
   */
  String altName() default "";

  /**
   * Is this flag part of the public interface for the application?
   *
   * Documentation output may be made for public flags only or all flags.
   */
  DocLevel docLevel() default DocLevel.PUBLIC;
}
