/*
 * Three protocol codes held as strings, so they are compared as text, not numbers.
 */
package com.fenlera.constants;

public interface ProtocolConstants {
    String protocolCodeOne = "1";
    String protocolCodeTwo = "2";
    String protocolCodeFive = "5";
}
