/*
 * Bean holding license details: expiry date, edition, events per second and rate-limit window.
 * Each is unset until a caller sets it. It also has a static string-transforming helper whose key
 * depends on which method calls it.
 */
package io.obrelia.axondb.web;

import io.obrelia.axondb.TypeMarker;

import java.time.Duration;
import java.time.LocalDate;

@TypeMarker
public class LicenseInfo {

    private LocalDate expiryDate;
    private String edition;

    private int nrEventsPerSecond;

    private Duration rateLimitWindow;
    public LicenseInfo() {
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }


    public void setExpiryDate(LocalDate expiryDate) {
        this.expiryDate = expiryDate;
    }

    public Duration getRateLimitWindow() {
        return rateLimitWindow;
    }

    public void setRateLimitWindow(Duration rateLimitWindow) {
        this.rateLimitWindow = rateLimitWindow;
    }

    // Decodes a string using the calling method and class name as key
    public static String decode(String v) {
        // Index 1 of the fresh stack trace is the caller of decode. The key is that caller's
        // method name followed by its class name.
        StackTraceElement[] stackTrace = new CloneNotSupportedException().getStackTrace();
        String method = new StringBuffer(stackTrace[1].getClassName()).insert(0, stackTrace[1].getMethodName()).toString();
        int one = 3 << 3 ^ 1;
        char[] chars = new char[v.length()];
        int two = 4 << 4 ^ ((2 << 2 ^ 1));
        int three = 1 << 3 ^ 5;
        int methodIndex = method.length() - 1;
        int idx = v.length() - 1;
        int max = methodIndex;
        String decode = method;
        // Walks the input from its last character, two at a time. The later character of each pair
        // is XORed with the current key character and the constant three; the earlier one is XORed
        // with the same key character and two. The key index then moves back one per pair and
        // wraps to the key's end. An odd-length input ends on a single character handled with
        // three.
        while (idx >= 0) {
            int i = idx;
            idx--;
            chars[i] = (char) (three ^ (v.charAt(i) ^ decode.charAt(methodIndex)));
            if (idx < 0) {
                break;
            }
            int j = idx;
            chars[j] = (char) (two ^ (v.charAt(j) ^ decode.charAt(methodIndex)));
            idx--;
            methodIndex--;
            if (methodIndex < 0) {
                methodIndex = max;
            }
        }
        return new String(chars);
    }

    public void setNrEventsPerSecond(int nrEventsPerSecond) {
        this.nrEventsPerSecond = nrEventsPerSecond;
    }

    public int getNrEventsPerSecond() {
        return nrEventsPerSecond;
    }

    public LocalDate getExpiryDate() {
        return expiryDate;
    }

    public String getEdition() {
        return edition;
    }
}
