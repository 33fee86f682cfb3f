package com.cyvinix.avsuit.module;

/**
 * Interface for generating custom field data
 */
public interface CustomFieldDataGenerator {
    
    /**
     * Generate custom field data
     * 
     * @return string containing the custom field data
     */
    String generateCustomFieldData();
}
