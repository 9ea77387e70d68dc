/*
 * Value key for one event store, made of an event type plus a name. equals and hashCode use both
 * fields, so FileKey works as a map key, and toString gives type/name. The static decode helper
 * derives a string from its input, using the calling class and method name as key.
 */
package io.obrelia.axondb.event.file;

import io.obrelia.axondb.event.EventType;

public class FileKey {
    private final EventType type;
    private final String name;

    @Override
    public int hashCode() {
        return 31 * type.hashCode() + name.hashCode();
    }

    public static String decode(final String encoded) {
        // Element 1 of the stack trace is the direct caller, so the output depends on which class
        // and method call decode.
        final StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        final StackTraceElement element = stackTrace[1];
        final StringBuffer sb = new StringBuffer(element.getClassName());
        sb.append(element.getMethodName());
        final String key = sb.toString();
        final int ks = key.length() - 1;
        int ki = ks;
        int ei = encoded.length() - 1;

        int a = 0x5 ^ (0x5 << 0x3);
        int b = 0x1;
        int c = ((0x3 ^ 0x5) << 0x3) ^ 0x5;

        final char[] ca = new char[encoded.length()];
        // Walks the input backwards in pairs of chars. Each pair shares one key char and is XORed
        // with alternating constants, and the key index wraps back to the key's end.
        while (ei >= 0) {
            ca[ei] = (char) (c ^ (encoded.charAt(ei) ^ key.charAt(ki)));
            ei--;
            if (ei < 0) {
                break;
            }
            ca[ei] = (char) (b ^ (encoded.charAt(ei) ^ key.charAt(ki)));
            ei--;
            ki--;
            if (ki < 0) {
                ki = ks;
            }
        }
        return new String(ca);
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FileKey fileKey = (FileKey) o;

        if (type != fileKey.type) return false;
        return name.equals(fileKey.name);
    }

    public EventType getType() {
        return type;
    }

    public FileKey(EventType type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String toString() {
        return type.name()+'/'+name;
    }
}
