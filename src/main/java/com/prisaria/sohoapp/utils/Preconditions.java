package com.prisaria.sohoapp.utils;

/**
 * Simple object precondition methods.
 */
public final class Preconditions {
    /**
     * Not instantiable; holds only static checks.
     */
    private Preconditions() {}

    /**
     * Throws {@link IllegalArgumentException} if object is null, with {@code message} used as message.
     * @param object The object to check.
     * @param message Text of the exception thrown.
     */
    public static void checkIfNull(Object object, String message) {
        // Null fails with IllegalArgumentException carrying the caller's message; any non-null
        // object passes.
        if (object == null) throw new IllegalArgumentException(message);
    }

    /**
     * Throws {@link IllegalArgumentException} if object is null.
     * @param object The object to check.
     */
    public static void checkIfNull(Object object) {
        // Falls back to a generic message, so both overloads throw the same exception type.
        checkIfNull(object, "Object must not be null.");
    }
}
