/*
 * Immutable holder that lets one method return two values, here the signing block together with
 * its file offset.
 */
package com.talrovel.wpt.appwalle;

/**
 * Two values returned together.
 */
final class Pair<A, B> {
    private final A first;
    private final B second;

    private Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    static <A, B> Pair<A, B> of(A first, B second) {
        return new Pair<>(first, second);
    }

    A getFirst() {
        return first;
    }

    B getSecond() {
        return second;
    }
}
