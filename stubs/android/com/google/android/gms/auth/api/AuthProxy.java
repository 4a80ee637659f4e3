// Stand-in for play-services-auth-base's AuthProxy (that jar is left out of the build, see
// GoogleAuthUtil). The served play-services-auth's Auth class copies these two fields when it is
// first loaded, which GoogleSignIn.getClient does; the proxy API is a Play services service that
// can't be reached here and nothing in the app uses it, so both are null.
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.proxy.ProxyApi;
import com.google.android.gms.common.api.Api;

public final class AuthProxy {

    public static final Api<AuthProxyOptions> API = null;

    public static final ProxyApi ProxyApi = null;

    private AuthProxy() {
    }
}
