/*
 * Declares an empty abstract type with no members, which cannot be instantiated itself.
 */
package com.fenlera.v3.remote;

public abstract class RemoteBase {
}
