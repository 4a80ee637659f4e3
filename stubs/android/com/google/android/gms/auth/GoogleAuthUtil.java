// Stand-in for play-services-auth-base's GoogleAuthUtil (com.google.android.gms:play-services-auth-base,
// left out of the build): the real one asks Google Play services for an OAuth token over a binder,
// and there are no Play services here. Only the member the app calls exists. It hands a token only
// for the Google account signed in through the served play-services-auth (GoogleSignIn's own
// storage), and only for scopes that account was granted; the stand-in server's google_connections
// route takes any non-blank token. Written from the app's callers and the SDK's documented API.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

public final class GoogleAuthUtil {

    private GoogleAuthUtil() {
    }

    /** scope is "oauth2:" followed by space-separated scope URLs. */
    public static String getTokenWithNotification(Context context, Account account, String scope, Bundle extras)
            throws GoogleAuthException {
        GoogleSignInAccount signedIn = GoogleSignIn.getLastSignedInAccount(context);
        if (signedIn == null || !account.equals(signedIn.getAccount())) {
            throw new GoogleAuthException("BadAuthentication");
        }
        String[] names = scope.replaceFirst("^oauth2:", "").trim().split(" +");
        Scope[] scopes = new Scope[names.length];
        for (int i = 0; i < names.length; i++) scopes[i] = new Scope(names[i]);
        if (!GoogleSignIn.hasPermissions(signedIn, scopes)) {
            throw new GoogleAuthException("NeedPermission");
        }
        return "stand-in-token:" + account.name;
    }
}
