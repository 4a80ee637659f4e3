/*
 * Declares an empty final class with no members or behavior.
 */
package com.prisaria.sohoapp;

public final class SohoApplication_ComponentTreeDeps {}
