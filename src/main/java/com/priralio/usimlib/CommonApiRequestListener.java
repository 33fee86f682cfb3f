package com.priralio.usimlib;

/**
 * Receives the answers of the TSM proxy's common API requests (made with the common API auth key); none are
 * made while the proxy is not connected.
 */
public interface CommonApiRequestListener {
}
