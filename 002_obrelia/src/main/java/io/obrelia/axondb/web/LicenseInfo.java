/*
 * Holds license details returned as JSON: edition, expiry date, and an events-per-second limit
 * with its window. The two rate fields stay 0 and null unless set. It also hosts a static text
 * helper that the web package uses for log messages and event names.
 */
package io.obrelia.axondb.web;

import io.obrelia.axondb.ApiDocumented;

import java.time.Duration;
import java.time.LocalDate;

@ApiDocumented
public class LicenseInfo {
    private String edition;
    private LocalDate expiryDate;
    private int nrEventsPerSecond;
    private Duration rateLimitWindow;

    public void setExpiryDate(LocalDate expiryDate) {
        this.expiryDate = expiryDate;
    }

    public Duration getRateLimitWindow() {
        return rateLimitWindow;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public String getEdition() {
        return edition;
    }

    public void setNrEventsPerSecond(int nrEventsPerSecond) {
        this.nrEventsPerSecond = nrEventsPerSecond;
    }

    public void setRateLimitWindow(Duration rateLimitWindow) {
        this.rateLimitWindow = rateLimitWindow;
    }

    /**
     * The result depends on the call site. The key is the caller's class name followed by its
     * method name, read from frame 1 of a new exception's stack trace, so moving a call changes
     * the output. Characters are handled in pairs from the end. Each character is XORed with the
     * current key character and one of two constants, and the key index moves back once per pair,
     * wrapping to the key's end. The output has the same length as the input.
     */
    public static String decodeString(String s) {
        Exception e = new CloneNotSupportedException();
        StackTraceElement e2 = e.getStackTrace()[1];
        String k = new StringBuffer(e2.getClassName()).append(e2.getMethodName()).toString();
        int m = k.length() - 1;
        int m2 = (1 << 3) ^ 2;
        int l = s.length();
        char [] a = new char[l];
        int m1 = (1 << 3) ^ (2 ^ 5);
        int m0 = ((3 ^ 5) << 3) ^ 1;
        int j = m, k2 = m;
        for(int i = l-1; i >= 0;) {
            char c = s.charAt(i);
            int u = i--;
            char k1 = k.charAt(j);
            c = (char)(c ^ k1);
            c = (char)(c ^ m0);
            a[u] = c;
            if(i < 0) break;
            c = s.charAt(i);
            k1 = k.charAt(j);
            c = (char)(c ^ k1);
            c = (char)(c ^ m1);
            u = i--;
            j--;
            a[u] = c;
            if(j<0) j=k2;
        }
        return new String(a);
    }

    public int getNrEventsPerSecond() {
        return nrEventsPerSecond;
    }

    public LocalDate getExpiryDate() {
        return expiryDate;
    }
}
