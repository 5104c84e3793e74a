package com.google.common.flags;

import org.xml.sax.SAXException;

/**
 * A flag description in XML could not be read.
 */
public class MalformedFlagDescriptionException extends RuntimeException {
  private static final long serialVersionUID = 1L;

  public MalformedFlagDescriptionException(String text) {
    super(text);
  }

  public MalformedFlagDescriptionException(SAXException cause) {
    super(cause);
  }
}
