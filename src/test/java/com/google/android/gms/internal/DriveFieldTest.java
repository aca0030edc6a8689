/*
 * Checks that the SortableMetadataField from new ll reports the name passed in.
 */
package com.google.android.gms.internal;

import com.google.android.gms.drive.metadata.SortableMetadataField;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class DriveFieldTest {

    @Test
    public void sortableLongFieldKeepsItsName() {
        SortableMetadataField<Long> field = new ll("fileSize", 1);
        assertEquals("fileSize", field.getName());
    }
}
