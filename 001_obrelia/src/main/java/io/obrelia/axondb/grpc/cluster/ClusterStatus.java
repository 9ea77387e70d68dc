/*
 * Immutable snapshot of a node's cluster state: whether it is master, how many transactions and
 * snapshots are waiting, and event and snapshot totals. All of it is set once through the
 * constructor and read through getters. It also carries a static string-decoding helper whose key
 * depends on the method that calls it.
 */
package io.obrelia.axondb.grpc.cluster;

import io.obrelia.axondb.ApiDocumented;

@ApiDocumented
public class ClusterStatus {
    private final long events;
    private final boolean master;
    private final int waitingSnapshots;
    private final long snapshots;
    private final int waitingTransactions;

    public int getWaitingSnapshots() {
        return waitingSnapshots;
    }

    public long getSnapshots() {
        return snapshots;
    }

    /**
     * The argument order (master, waitingTransactions, waitingSnapshots, events, snapshots)
     * differs from the field order. Swapping the two int or the two long arguments compiles
     * without error.
     */
    public ClusterStatus(boolean master, int waitingTransactions, int waitingSnapshots, long events, long snapshots) {
        this.master = master;
        this.waitingTransactions = waitingTransactions;
        this.waitingSnapshots = waitingSnapshots;
        this.events = events;
        this.snapshots = snapshots;
    }

    public boolean isMaster() {
        return master;
    }

    public long getEvents() {
        return events;
    }

    public int getWaitingTransactions() {
        return waitingTransactions;
    }

    // Decodes a string by XOR-ing it with the calling class and method name.
    public static String decrypt(String encoded) {
        // Element 1 of the new exception's stack trace is the method that called decrypt. Moving a
        // call into another method or class therefore changes the key.
        StackTraceElement element = new CloneNotSupportedException().getStackTrace()[1];
        String key = new StringBuffer(element.getMethodName()).insert(0, element.getClassName()).toString();
        int lastKeyIndex = key.length() - 1;
        int unusedMask = 5 << 4 ^ 2 << 1;
        int length = encoded.length();
        char[] chars = new char[length];
        int secondMask = (3 ^ 5) << 4 ^ (3 << 2 ^ 1);
        int firstMask = 2 ^ 5;
        int keyIndex = lastKeyIndex;
        int keyRestart = lastKeyIndex;
        int next;
        int current = next = length - 1;
        String keyText = key;
        // Walks the input from its end, two characters at a time. The later character of each pair
        // is XORed with firstMask and the earlier with secondMask, both with the same key
        // character. The key index steps back once per pair and wraps to the key's last character.
        // An odd length ends on a lone first-mask character, and empty input returns an empty
        // string without entering the loop.
        for (; current >= 0; current = next) {
            int firstIndex = next;
            next--;
            chars[firstIndex] = (char) (firstMask ^ (encoded.charAt(firstIndex) ^ keyText.charAt(keyIndex)));
            if (next < 0) {
                break;
            }
            int secondIndex = next;
            char c = (char) (secondMask ^ (encoded.charAt(secondIndex) ^ keyText.charAt(keyIndex)));
            next--;
            keyIndex--;
            chars[secondIndex] = c;
            if (keyIndex < 0) {
                keyIndex = keyRestart;
            }
        }
        return new String(chars);
    }
}
