package com.google.common.flags;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * Collection of XML utility methods for flags.
 */
class XmlSupport {
  private XmlSupport()  {
  }

  /**
   * Populates map with flag descriptions contained in xmlStream.
   *
   * If duplicate flag descriptions are found for the same flag, only the
   * first one encountered is retained in the map.
   */
  static void fromXml(InputStream xmlStream, Map<String, FlagDescription> map)  {
    // Only the map is checked here; a bad stream surfaces from the parser.
    FlagDescription.checkNotNull(map);
    FlagDescriptionHandler flagHandler = new FlagDescriptionHandler(map);
    // The parser is shared, so access to it is synchronized.
    synchronized(XmlSupport.class) {
      XMLReader xmlParser = XMLParserHolder.xmlParser;
      xmlParser.setContentHandler(flagHandler);
      xmlParser.setErrorHandler(flagHandler);
      try {
        xmlParser.parse(new InputSource(xmlStream));
      } catch (SAXException e) {
        // Malformed XML is reported as MalformedFlagDescriptionException.
        throw new MalformedFlagDescriptionException(e);
      } catch (IOException e) {
        // I/O errors are not expected here.
        throw new AssertionError(e);
      } finally {
        // If these aren't reset, the next time the parser is used the old values are
        // still valid.
        xmlParser.setContentHandler(null);
        xmlParser.setErrorHandler(null);
      }
    }
  }

  /**
   * Returns a collection of discovered flag descriptions contained within
   * the class or enum specified by <tt>flagContainerClassName</tt>.
   */
  static Set<FlagDescription> discoverFlags(String flagContainerClassName) {
    // Returns an empty set if the class cannot be loaded.
    Class<?> klass = null;
    Set<FlagDescription> flags = new HashSet<FlagDescription>();

    try {
      klass = Class.forName(flagContainerClassName);
    } catch (ClassNotFoundException e) {
      // If the class can't be found, there will be no flags.
      return flags;
    }

    // Only fields declared directly on this class are scanned; inherited ones are not.
    for (Field f : klass.getDeclaredFields()) {
      FlagSpec spec = f.getAnnotation(FlagSpec.class);
      if (spec != null) {
        String type = f.getGenericType().toString();
        // Unwraps the Flag type argument greedily:
        // "com.google.common.flags.Flag<java.util.List<java.lang.String>>" gives
        // "java.util.List<java.lang.String>". Other types keep their full generic string.
        Matcher matcher = TYPENAME_RE.matcher(type);
        if (matcher.matches()) {
          type = FlagDescription.checkStateNotNull(matcher.group(1));
        }
        // getName uses '$' for nested classes, so the last dot still separates the field, as in
        // "a.B$C.port".
        String flagName = f.getDeclaringClass().getName() + "." + f.getName();
        // The set uses equals, so identical descriptions collapse into one.
        flags.add(FlagDescription.createFlagFromField(flagName)
            .shortFlagName(spec.name())
            .doc(spec.help())
            .altName(spec.altName())
            .docLevel(spec.docLevel())
            .type(type)
            .build());
      }
    }
    return flags;
  }

  /**
   * Serializes {@code desc} into an XML &lt;flag&gt; element.
   *
   */
  static String serializeOneFlag(FlagDescription desc) {
    StringBuilder b = new StringBuilder();
    b.append("<flag>");
    // Throws UnsupportedOperationException for flags without a field, so only field flags can be
    // serialized.
    b.append(toXmlElement("name", desc.getFullyQualifiedFieldName()));
    // Written only when explicit, so reading back derives the same short name from the field.
    if (desc.isShortFlagNameSpecified()) {
      b.append(toXmlElement("shortname", desc.getShortFlagName()));
    }
    b.append(toXmlElement("doc", desc.getDoc()));
    b.append(toXmlElement("doclevel", desc.getDocLevel().toString()));
    String altName = desc.getAltName();
    if (altName != null) {
      b.append(toXmlElement("altname", altName));
    }
    b.append(toXmlElement("type", desc.getType()));
    b.append("</flag>\n");
    return b.toString();
  }

  /**
   * Writes a list of flags as an XML fragment.
   * @param flags
   * @return An XML string representing all flags.
   */
  static String toXml(Collection<FlagDescription> flags) {
    StringBuilder b = new StringBuilder();
    b.append("<flags>");
    Iterator<FlagDescription> iterator = flags.iterator();
    while (iterator.hasNext()) {
      FlagDescription d = iterator.next();
      // A null element throws IllegalStateException.
      b.append(serializeOneFlag(FlagDescription.checkStateNotNull(d)));
    }
    b.append("</flags>");
    return b.toString();
  }

  /**
   * Generate the XML encoding for elementName and elementContent.
   * @param elementName Name of element.
   * @param elementContent Content of element.
   * @return XML encoding of elementName and elementContent.
   */
  static String toXmlElement(String elementName, String elementContent) {
    return "<" + elementName + ">" + xmlEscape(elementContent)
        + "</" + elementName + ">";
  }

  static String xmlEscape(String s) {
    // "&" must be replaced first, or the ampersands added for the other entities would be escaped
    // again: "<" would become "&amp;lt;".
    return s.replaceAll("&", "&amp;")
        .replaceAll("<", "&lt;")
        .replaceAll(">", "&gt;")
        .replaceAll("\"", "&quot;");
  }

  /**
   * The reader is created once inside of a static holder class and
   * the same XMLReader is reused whenever one is needed.
   */
  private static class XMLParserHolder {
    /**
     * Built once, when this holder class is first used.
     */
    public static final XMLReader xmlParser = createXMLParser();
    private static XMLReader createXMLParser() {
      try {
        XMLReader reader = XMLReaderFactory.createXMLReader();
        // Do not resolve external entities or DTDs.
        disableFeature(reader, "http://xml.org/sax/features/external-general-entities");
        disableFeature(reader, "http://xml.org/sax/features/external-parameter-entities");
        disableFeature(reader, "http://apache.org/xml/features/nonvalidating/load-external-dtd");
        return reader;
      } catch (SAXException e) {
        // Reached only when no XMLReader can be created at all.
        throw new AssertionError(e);
      }
    }

    private static void disableFeature(XMLReader reader, String feature) {
      try {
        reader.setFeature(feature, false);
      } catch (SAXException e) {
        // Feature not supported by this parser.
      }
    }
  }

  // pattern for Java generic type specificatin Flag<T>
  static final Pattern TYPENAME_RE = Pattern.compile("com.google.common.flags.Flag<(.*)>");

  /**
   * Parses a <flags> element and collects the FlagDescription objects it
   * declares.  A <flags> element may also list containers of flags; the
   * flags of these containers are discovered via discoverFlags() when the
   * document ends.
   *
   */
  private static class FlagDescriptionHandler extends DefaultHandler {

    // names of XML tags
    private static class FlagElementName {
      private static final String NAME = "name";
      private static final String SHORTNAME = "shortname";
      private static final String ALTNAME = "altname";
      private static final String DOCLEVEL = "doclevel";
      private static final String DOC = "doc";
      private static final String TYPE = "type";
    }

    // state of the SAX parser state
    private enum ParseState {
      FLAGS,      // expecting a <flag>, a <flagcontainer>, or the end of </flags>
      FLAG,       // in a <flag>--expecting an opening node
      FLAG_CHILD, // in some child of <flag>, but not sure which one
      FLAG_CONTAINER // in a flag container node.
    }

    /**
     * Container names are only collected here; they are resolved in endDocument, after all
     * explicit flag entries.
     */
    private List<String> flagContainers = new ArrayList<String>();
    private ParseState parseState = ParseState.FLAGS;
    // the value of the current flag description field we're parsing:
    private StringBuilder nodeData = new StringBuilder();
    // collection of all child node names of a flag
    private final String[] flagNodeChildren = {
        FlagElementName.NAME, FlagElementName.SHORTNAME, FlagElementName.DOC,
        FlagElementName.DOCLEVEL, FlagElementName.ALTNAME, FlagElementName.TYPE
    };
    /**
     * Every known child name is preset to null: containsKey tells known from unknown elements, and
     * a non-null value marks one already seen.
     */
    private Map<String, String> flagFields = new HashMap<String, String>();
    private Map<String, FlagDescription> flagDescriptions;

    public FlagDescriptionHandler(Map<String, FlagDescription> map) {
      this.flagDescriptions = map;
      clearFlagFields();
    }

    private void clearFlagFields() {
      for (String elementName : flagNodeChildren) {
        flagFields.put(elementName, null);
      }
    }

    @Override public void startElement(String namespaceURI,
                                       String localName,
                                       String qName,
                                       Attributes attrs) {
      switch (parseState) {
      case FLAGS:
        // Any other element here, including the <flags> root, is ignored.
        if ("flag".equals(qName)) {
          parseState = ParseState.FLAG;
        } else if ("flagcontainer".equals(qName)) {
          parseState = ParseState.FLAG_CONTAINER;
        }
        break;
      case FLAG:
        // A child seen twice within one flag is rejected.
        if (flagFields.get(qName) != null) {
          throw new MalformedFlagDescriptionException(
              "Duplicate element encountered while parsing flag "
                  + currentFlagName() + ": " + qName);
        }
        parseState = ParseState.FLAG_CHILD;
        break;
      // Nested elements inside a flag child or a flag container end up here.
      default:
        throw new MalformedFlagDescriptionException("Unexpected parse state");
      }
    }

    private String currentFlagName() {
      String flagName = flagFields.get(FlagElementName.NAME);
      if (flagName == null) {
        flagName = "<unknown>";
      }
      return flagName;
    }

    @Override public void characters(char[] chunk, int offset, int length) {
      // Whitespace between children of a <flag> is collected too; trim() removes it when the child
      // ends.
      if (parseState != ParseState.FLAGS) {
        nodeData.append(chunk, offset, length);
      }
    }

    @Override public void endElement(String uri, String localName, String qName) {
      FlagDescription d;
      switch (parseState) {
      case FLAGS:
        // No text is collected in this state, so nodeData needs no reset.
        return;
      case FLAG:
        d = makeFlagDescription();
        // no duplicate flags
        if (!flagDescriptions.containsKey(d.getLongFlagName())) {
          flagDescriptions.put(d.getLongFlagName(), d);
        }
        clearFlagFields();
        parseState = ParseState.FLAGS;
        break;
      case FLAG_CONTAINER:
        flagContainers.add(nodeData.toString().trim());
        parseState = ParseState.FLAGS;
        break;
      case FLAG_CHILD:
        if (!flagFields.containsKey(qName)) {
          throw new MalformedFlagDescriptionException(
              "Unknown element encountered while parsing flag named "
                  + currentFlagName() + ": " + qName);
        }
        flagFields.put(qName, nodeData.toString().trim());
        parseState = ParseState.FLAG;
        break;
      default:
        throw new MalformedFlagDescriptionException("Unhandled element: " + qName);
      }
      // Clears the collected text so the next element starts empty.
      nodeData.setLength(0);
    }

    private FlagDescription makeFlagDescription() {
      String fullyQualifiedFieldName = flagFields.get(FlagElementName.NAME);
      if (fullyQualifiedFieldName == null) {
        throw new MalformedFlagDescriptionException("name missing");
      }
      String level = flagFields.get(FlagElementName.DOCLEVEL);
      if (level == null) {
        throw new MalformedFlagDescriptionException("doclevel missing for flag "
            + fullyQualifiedFieldName);
      }
      DocLevel docLevel;
      try {
        // The text must match a DocLevel constant name exactly, case included.
        docLevel = Enum.valueOf(DocLevel.class, level);
      } catch (IllegalArgumentException e) {
        throw new MalformedFlagDescriptionException("Illegal doclevel for flag "
            + fullyQualifiedFieldName + ": " + level);
      }
      String doc = flagFields.get(FlagElementName.DOC);
      if (doc == null) {
        throw new MalformedFlagDescriptionException(
            "doc missing for flag " + fullyQualifiedFieldName);
      }
      String type = flagFields.get(FlagElementName.TYPE);
      if (type == null) {
        throw new MalformedFlagDescriptionException(
            "type missing for flag " + fullyQualifiedFieldName);
      }
      // Missing shortname or altname elements stay null and are treated as unspecified.
      return FlagDescription.createFlagFromField(fullyQualifiedFieldName)
          .shortFlagName(flagFields.get(FlagElementName.SHORTNAME))
          .doc(doc)
          .altName(flagFields.get(FlagElementName.ALTNAME))
          .docLevel(docLevel)
          .type(type)
          .build();
    }

    @Override public void endDocument() {
      // Entries already present, including explicit <flag> elements from this document, take
      // precedence over discovered ones; unknown classes add nothing.
      for (String className : flagContainers) {
        Set<FlagDescription> flags = discoverFlags(FlagDescription.checkStateNotNull(className));
        Iterator<FlagDescription> iterator = flags.iterator();
        while (iterator.hasNext()) {
          FlagDescription d = iterator.next();
          if (!flagDescriptions.containsKey(d.getLongFlagName())) {
            flagDescriptions.put(d.getLongFlagName(), d);
          }
        }
      }
    }
  }
}
