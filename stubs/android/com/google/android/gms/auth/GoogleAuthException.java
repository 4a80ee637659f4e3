// Stand-in for play-services-auth-base's GoogleAuthException: what the GoogleAuthUtil stand-in throws
// when no signed-in Google account holds the token asked for.
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {

    public GoogleAuthException(String message) {
        super(message);
    }
}
