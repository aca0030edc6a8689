/*
 * Assertion helpers that write a Parcelable into a real Parcel and read it back with its creator.
 * assertRoundTrip requires the read to consume exactly the bytes written and compares the copy
 * with assertSameFields, which recurses through arrays, lists, bundles and Play services types
 * field by field and falls back to equals for everything else. assertRefused damages a written
 * parcel in two ways and expects the creator to throw SafeParcelReader.ParseException each time.
 * Every check starts from written, which rewinds the parcel so reading begins at offset 0.
 */
package com.google.android.gms;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Sends values of the bundled Play services fragments through a real Parcel with their creators.
 */
public final class ParcelCheck {

    private static Parcel written(Parcelable value) {
        // A parcel from obtain is never recycled here; each call gets a fresh one.
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // The write leaves the position at the end; without rewinding, the creator would read
        // nothing.
        parcel.setDataPosition(0);
        return parcel;
    }

    /** The value read back has the same fields, and the reader used the whole parcel. */
    public static <T> T assertRoundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = written(value);
        T copy = creator.createFromParcel(parcel);
        // A position equal to the size proves the creator read every byte written, no more and no
        // less.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        // The simple class name starts every path, so a failure names the field, for example
        // MediaInfo.tracks[1].
        assertSameFields(value.getClass().getSimpleName(), value, copy);
        return copy;
    }

    /** Field by field, down through the fragments' own types; other values by equals. */
    static void assertSameFields(String path, Object expected, Object actual) {
        // When either side is null the two must both be null, which the plain equals check covers.
        if (expected == null || actual == null) {
            assertEquals(path, expected, actual);
        } else if (expected.getClass().isArray()) {
            assertEquals(path + ".length", Array.getLength(expected), Array.getLength(actual));
            for (int i = 0; i < Array.getLength(expected); i++)
                assertSameFields(path + "[" + i + "]", Array.get(expected, i), Array.get(actual, i));
        } else if (expected instanceof List) {
            // Lists are compared by size, then element by element, with the index added to the
            // path.
            assertEquals(path + ".size", ((List<?>) expected).size(), ((List<?>) actual).size());
            for (int i = 0; i < ((List<?>) expected).size(); i++)
                assertSameFields(path + "[" + i + "]", ((List<?>) expected).get(i), ((List<?>) actual).get(i));
        } else if (expected instanceof Bundle) {
            // Bundles must have the same key set, and each value is compared recursively under its
            // key.
            assertEquals(path, ((Bundle) expected).keySet(), ((Bundle) actual).keySet());
            for (String key : ((Bundle) expected).keySet())
                assertSameFields(path + "." + key, ((Bundle) expected).get(key), ((Bundle) actual).get(key));
        } else if (expected instanceof DataHolder) {
            // A DataHolder is compared only by its status code and row count, not its contents.
            assertEquals(path + ".status", ((DataHolder) expected).getStatusCode(), ((DataHolder) actual).getStatusCode());
            assertEquals(path + ".count", ((DataHolder) expected).getCount(), ((DataHolder) actual).getCount());
        } else if (expected.getClass().getName().startsWith("com.google.android.gms.")
                && !(expected instanceof com.google.android.gms.common.api.Status)
                && !(expected instanceof com.google.android.gms.common.images.WebImage)) {
            // Other Play services types are compared by reflection, except Status and WebImage,
            // which fall to equals; both sides must be the exact same class.
            assertEquals(path, expected.getClass(), actual.getClass());
            // Walks up the superclass chain so inherited fields are compared too, stopping at
            // Object.
            for (Class<?> type = expected.getClass(); type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    // Static fields belong to the class rather than the value and would only
                    // repeat the same comparison.
                    if (Modifier.isStatic(field.getModifiers()))
                        continue;
                    field.setAccessible(true);
                    try {
                        assertSameFields(path + "." + field.getName(), field.get(expected), field.get(actual));
                    } catch (IllegalAccessException e) {
                        throw new AssertionError(e);
                    }
                }
            }
        } else {
            assertEquals(path, expected, actual);
        }
    }

    /** A parcel cut short, or whose object ends inside its last field, is refused. */
    public static void assertRefused(Parcelable value, Parcelable.Creator<?> creator) {
        Parcel truncated = written(value);
        // Dropping the last 4 bytes cuts off the end of the data, so the reader runs out before
        // the object ends.
        truncated.setDataSize(truncated.dataSize() - 4);
        truncated.setDataPosition(0);
        try {
            creator.createFromParcel(truncated);
            // fail throws an AssertionError, which this catch does not take, so a creator that
            // accepts the cut parcel fails the test.
            fail("a truncated parcel was read");
        } catch (SafeParcelReader.ParseException expected) {
        }
        Parcel overrun = written(value);
        overrun.setDataPosition(4);
        // The int at offset 4 is taken as the object's size and written back 4 smaller, so the
        // declared end falls inside the last field while the data stays whole.
        int size = overrun.readInt();
        overrun.setDataPosition(4);
        overrun.writeInt(size - 4);
        overrun.setDataPosition(0);
        try {
            creator.createFromParcel(overrun);
            fail("an overrun parcel was read");
        } catch (SafeParcelReader.ParseException expected) {
            // The reader has to notice the field running past the declared end, so the message
            // must start with the overread text.
            assertTrue(expected.getMessage(), expected.getMessage().startsWith("Overread allowed size end="));
        }
    }
}
