package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

/**
 * Partner join result (ASP0017); the caller reads none of its fields.
 */
@Serializable
class JoinAffiliateDto : TmoneyResBaseDto
