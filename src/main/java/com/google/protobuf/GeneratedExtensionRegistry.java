/*
 * A read-only extension registry filled from every "protobuf.meta" resource the class loader can
 * see. loadMetadata parses each resource and files each entry into a name map and a number map,
 * picked by the entry's immutable flag. Each map value is a LazyExtensionInfo that holds a
 * "class:field" load path and resolves it by reflection on first lookup. Number lookups key on the
 * containing type's full name and field number, then require the resolved descriptor's containing
 * type to be the very same object. The add methods and the Lite lookup throw instead of changing
 * anything.
 */
package com.google.protobuf;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

/**
 * A specialized {@link ExtensionRegistry} that holds the extensions listed in the metadata
 * resources, split into immutable and mutable ones. It cannot be modified, and each
 * extension is loaded on first access.
 */
class GeneratedExtensionRegistry extends ExtensionRegistry {
  /**
   * Resource file name of the metadata proto message in binary format.
   */
  private static final String PROTOBUF_META_FILE = "protobuf.meta";

  /**
   * One LazyExtensionInfo is shared by an entry's name key, its optional scope key and its number
   * key, so the reflective load runs at most once per entry however it is found.
   */
  private final Map<String, LazyExtensionInfo> immutableExtensionsByName;
  private final Map<String, LazyExtensionInfo> mutableExtensionsByName;
  private final Map<NameIntPair, LazyExtensionInfo> immutableExtensionsByNumber;
  private final Map<NameIntPair, LazyExtensionInfo> mutableExtensionsByNumber;

  @Override
  public ExtensionRegistry getUnmodifiable() {
    // Returning this is enough because every mutator below throws.
    return this;
  }

  @Override
  public ExtensionInfo findExtensionByName(String fullName) {
    // The unqualified lookup consults only the immutable maps, never the mutable ones.
    return findImmutableExtensionByName(fullName);
  }

  @Override
  public ExtensionInfo findImmutableExtensionByName(String fullName) {
    LazyExtensionInfo info = immutableExtensionsByName.get(fullName);
    return info == null ? null : info.getExtensionInfo();
  }

  @Override
  public ExtensionInfo findMutableExtensionByName(String fullName) {
    LazyExtensionInfo info = mutableExtensionsByName.get(fullName);
    return info == null ? null : info.getExtensionInfo();
  }

  @Override
  public ExtensionInfo findExtensionByNumber(Descriptors.Descriptor containingType, int fieldNumber) {
    return findImmutableExtensionByNumber(containingType, fieldNumber);
  }

  @Override
  public ExtensionInfo findImmutableExtensionByNumber(Descriptors.Descriptor containingType,
      int fieldNumber) {
    // The key holds only the full-name string, so a different Descriptor object with the same name
    // still hits the entry. The first hit triggers the reflective load, which may throw
    // IllegalStateException.
    LazyExtensionInfo info =
        immutableExtensionsByNumber.get(new NameIntPair(containingType.getFullName(), fieldNumber));
    if (info != null) {
      ExtensionInfo extInfo = info.getExtensionInfo();
      // Compares by identity: a descriptor that matches by name but is not the loaded extension's
      // containing type yields null.
      if (extInfo.descriptor.getContainingType() == containingType) {
        return extInfo;
      }
    }
    return null;
  }

  @Override
  public ExtensionInfo findMutableExtensionByNumber(Descriptors.Descriptor containingType,
      int fieldNumber) {
    LazyExtensionInfo info =
        mutableExtensionsByNumber.get(new NameIntPair(containingType.getFullName(), fieldNumber));
    if (info != null) {
      ExtensionInfo extInfo = info.getExtensionInfo();
      if (extInfo.descriptor.getContainingType() == containingType) {
        return extInfo;
      }
    }
    return null;
  }

  @Override
  public void add(Extension<?, ?> extension) {
    throw newUnsupported();
  }

  @Override
  public void add(Descriptors.FieldDescriptor type) {
    throw newUnsupported();
  }

  @Override
  public void add(Descriptors.FieldDescriptor type, Message defaultInstance) {
    throw newUnsupported();
  }

  @Override
  public <ContainingType extends MessageLite> GeneratedMessageLite.GeneratedExtension<ContainingType, ?>
      findLiteExtensionByNumber(final ContainingType containingTypeDefaultInstance,
          final int fieldNumber) {
    throw new UnsupportedOperationException(
        "GeneratedExtensionRegistry does not work for Lite extensions.");
  }

  private static UnsupportedOperationException newUnsupported() {
    return new UnsupportedOperationException("GeneratedExtensionRegistry cannot be modified");
  }

  GeneratedExtensionRegistry() {
    super(true);
    immutableExtensionsByName = new HashMap<String, LazyExtensionInfo>();
    mutableExtensionsByName   = new HashMap<String, LazyExtensionInfo>();
    immutableExtensionsByNumber = new HashMap<NameIntPair, LazyExtensionInfo>();
    mutableExtensionsByNumber = new HashMap<NameIntPair, LazyExtensionInfo>();
  }

  /**
   * Load extension metadata from corresponding resource file.
   */
  GeneratedExtensionRegistry loadMetadata() {
    // getResources returns every resource of that name on the class path, so metadata from several
    // archives is combined into this one registry.
    ClassLoader classLoader = GeneratedExtensionRegistry.class.getClassLoader();
    // A single message object is reused for every resource that is parsed.
    MutableGeneratedMetadataProto.GeneratedMetadata metadata =
        MutableGeneratedMetadataProto.GeneratedMetadata.newMessage();
    try {
      Enumeration<URL> metaURLs = classLoader.getResources(PROTOBUF_META_FILE);
      while (metaURLs.hasMoreElements()) {
        URL url = metaURLs.nextElement();
        InputStream is = new BufferedInputStream(url.openStream());
        try {
          // A false result becomes an InvalidProtocolBufferException, which is an IOException, so
          // the catch below rethrows it as IllegalStateException.
          if (!metadata.parseFrom(is)) {
            throw new InvalidProtocolBufferException("Failed to parse metadata proto.");
          }
          for (MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry entry
              : metadata.getExtensionList()) {
            add(entry);
          }
        } finally {
          // Closing in finally releases the stream even when parsing fails or add throws.
          is.close();
        }
      }
      return this;
    } catch (IOException e) {
      throw new IllegalStateException("Failed to load generated extension meta data.", e);
    }
  }

  private void add(MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedExtensionEntry entry) {
    NameIntPair numberKey = new NameIntPair(entry.getExtendedType(), entry.getNumber());
    // The load path stays as bytes and is decoded only when the extension is first looked up.
    LazyExtensionInfo info = new LazyExtensionInfo(entry.getLoadPathAsBytes());
    @SuppressWarnings("unchecked")
    Map<String, LazyExtensionInfo> extensionsByName = 
        (Map<String, LazyExtensionInfo>) (entry.getImmutable()
            ? immutableExtensionsByName
            : mutableExtensionsByName);
    @SuppressWarnings("unchecked")
    Map<NameIntPair, LazyExtensionInfo> extensionsByNumber = 
      (Map<NameIntPair, LazyExtensionInfo>) (entry.getImmutable()
          ? immutableExtensionsByNumber
          : mutableExtensionsByNumber);
    String name = entry.getName();
    // A later entry with the same key replaces the earlier one.
    extensionsByName.put(name, info);
    if (entry.getUseScopeAsAltName()) {
      // Also registers the name without its last dotted segment, so "pkg.Msg.ext" is found as
      // "pkg.Msg" too. A name with no '.' makes lastIndexOf return -1, and substring then throws
      // StringIndexOutOfBoundsException.
      extensionsByName.put(name.substring(0, name.lastIndexOf('.')), info);
    }
    extensionsByNumber.put(numberKey, info);
  }

  /** The structure is used to store the extension type and its containing type. */
  private static final class NameIntPair {
    private final String name;
    private final int number;

    NameIntPair(String name, int number) {
      this.name = name;
      this.number = number;
    }

    @Override
    public int hashCode() {
      // For example, a name hash of 2 and number 5 give 2 * 65535 + 5 = 131075; int overflow just
      // wraps, which is harmless for hashing.
      return name.hashCode() * ((1 << 16) - 1) + number;
    }

    @Override
    public boolean equals(final Object obj) {
      boolean result = false;
      if (obj instanceof NameIntPair) {
        NameIntPair other = (NameIntPair) obj;
        // Equality on both fields matches what hashCode mixes, as HashMap requires.
        result = name.equals(other.name) && number == other.number;
      }
      return result;
    }
  }

  /**
   * Lazily load Extension info at first access.
   */
  private static final class LazyExtensionInfo {
    /**
     * Volatile lets the unsynchronized null check in getExtensionInfo see a fully assigned value
     * written by another thread.
     */
    private volatile ExtensionInfo info = null;
    /**
     * Read and cleared only while holding this object's lock, through getExtensionInfo.
     */
    private byte[] loadPath = null;

    public LazyExtensionInfo(byte[] loadPath) {
      this.loadPath = loadPath;
    }

    /**
     * If loading throws, info stays null and loadPath is kept, so the next call tries the load
     * again.
     */
    public ExtensionInfo getExtensionInfo() {
      // Here is the generic DCL (double check locking) because info is a volatile field.
      if (info == null) {
        synchronized (this) {
          if (info == null) {
            loadExtensionInfo();
          }
        }
      }
      return info;
    }

    private void loadExtensionInfo() {
      // Example: "com.foo.Outer:myExt" has its colon at index 13, giving the scope "com.foo.Outer"
      // and the field name "myExt". A missing colon (-1) or a leading one (0) fails the check
      // below.
      String stringLoadPath = new String(loadPath, Charset.forName("UTF8"));

      // Separator between scope name and field name.
      int index = stringLoadPath.indexOf(':');

      // fail if there is no separator or no scope part.
      if (index <= 0) {
        throw new IllegalStateException(
            "Failed to load the GeneratedExtension due to illegal load path: " + stringLoadPath);
      }

      // First part, scope name. Last part, property name.
      String scope = stringLoadPath.substring(0, index);
      String name = stringLoadPath.substring(index + 1, stringLoadPath.length());
      try {
        // Class.forName initializes the class. getDeclaredField sees only fields declared on that
        // class itself, and get(null) reads a static value. A field that is not an Extension
        // throws ClassCastException, which none of the catches below handle.
        Class<?> clazz = Class.forName(scope);
        Extension<?, ?> extension = (Extension<?, ?>) clazz.getDeclaredField(name).get(null);
        info = newExtensionInfo(extension);
  
        // Release the memory.
        loadPath = null;
      } catch (ClassNotFoundException e) {
        throw new IllegalStateException("Failed to load the class that defines the extension.", e);
      } catch (NoSuchFieldException e) {
        throw new IllegalStateException("Failed to find the GeneratedExtension Field.", e);
      } catch (IllegalAccessException e) {
        throw new IllegalStateException("Failed to access the GeneratedExtension.", e);
      } 
    }
  }
}
