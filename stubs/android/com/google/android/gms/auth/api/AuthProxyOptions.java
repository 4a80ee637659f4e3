// Stand-in for play-services-auth-base's AuthProxyOptions: only the type AuthProxy.API names.
package com.google.android.gms.auth.api;

import com.google.android.gms.common.api.Api;

public final class AuthProxyOptions implements Api.ApiOptions.Optional {

    private AuthProxyOptions() {
    }
}
