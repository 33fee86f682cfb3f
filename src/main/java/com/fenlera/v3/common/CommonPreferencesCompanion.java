package com.fenlera.v3.common;

public final class CommonPreferencesCompanion {
}
