package com.zenvitec.buzzscreen.bridge;

/**
 * The app's data for the lock-screen client (the application keeps one).
 */
public class DataProvider {
}
