/*
 * Subclass of HeaderNames$4 that only passes the name to its superclass constructor.
 */
package io.obrelia.axondb;

public class HeaderNames$1 extends HeaderNames$4 {
    public HeaderNames$1(String name) {
        super(name);
    }
}
