// Stand-in for play-services-auth-base's ProxyApi: only the type AuthProxy.ProxyApi names.
package com.google.android.gms.auth.api.proxy;

public interface ProxyApi {
}
