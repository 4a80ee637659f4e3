/*
 * Four capitalised string codes for verification kinds, each ending in Verification.
 */
package com.prisaria.sohoapp.data.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VerificationType {
    public static final String MOBILE_NUMBER = "MobileVerification";
    public static final String AGENT_LICENCE = "AgentLicenceVerification";
    public static final String LICENCE = "LicenceVerification";
    public static final String PROPERTY = "PropertyVerification";
}
