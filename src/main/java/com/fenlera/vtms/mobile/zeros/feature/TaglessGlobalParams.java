package com.fenlera.vtms.mobile.zeros.feature;

/**
 * Parameters shared by all tagless processors, kept in TaglessConfig.globalParams and replaced
 * as a whole by VTDataManager.updateGlobalTaglessParams.
 */
public class TaglessGlobalParams {
}
