/*
 * Empty abstract type for bus records queued for CSV export.
 */
package com.fenlera.vtms.mobile.zeros.feature.log;

public abstract class BusLogRecord {
}
