/*
 * Serializable enroll request. hashCode folds userId, productId and productParam with multiplier
 * 31, counting a null map as 0.
 */
package com.fenlera.v3.omf

import kotlinx.serialization.Serializable

@Serializable
data class EnrollCardRequest(
    val userId: String,
    val productId: String,
    val productParam: Map<String, String>? = null
){
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = result * 31 + productId.hashCode()
        result = result * 31 + (productParam?.hashCode() ?: 0)
        return result
    }
}
