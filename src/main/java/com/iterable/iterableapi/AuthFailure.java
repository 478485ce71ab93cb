/*
 * Records one authentication failure in four public final fields, each set once by the
 * constructor: two strings, a time value and a reason.
 */
package com.iterable.iterableapi;

public class AuthFailure {
    public final String a;
    public final String b;
    public final long c;
    public final AuthFailureReason d;

    public AuthFailure(String first, String second, long time, AuthFailureReason reason) {
        this.a = first;
        this.b = second;
        this.c = time;
        this.d = reason;
    }
}
