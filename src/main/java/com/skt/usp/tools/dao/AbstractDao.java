package com.skt.usp.tools.dao;

/**
 * Base of the data passed between the app and the UCP service.
 */
public abstract class AbstractDao {
}
