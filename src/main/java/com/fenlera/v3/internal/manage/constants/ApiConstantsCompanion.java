package com.fenlera.v3.internal.manage.constants;

public final class ApiConstantsCompanion {
}
