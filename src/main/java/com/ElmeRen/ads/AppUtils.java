/*
 * Static helpers with no shared state. Each method takes a Context, path or Parcel and returns a
 * result, and the lookups turn failures into 0, false or a fallback value instead of throwing. The
 * contact and media-store queries always close their cursor in finally. checkNumberInLists reads
 * the exception list through RecordManager and loads it first when it is empty. The lower half
 * forwards each call directly to SafeParcelWriter or SafeParcelReader, and several names are
 * aliases of the same call.
 */
package com.ElmeRen.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;

import com.BraleMex.logic.AppSettings;
import com.BraleMex.logic.RecordManager;
import com.BraleMex.model.ContentSource;
import com.BraleMex.model.Subscriber;
import com.CallRecordFreeBlack.R;
import com.ElmeRen.util.ErrorReport;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the app: durations, files and folders, contacts, help and feedback; and, for the
 * bundled Play services fragments, the safe-parcel writer and reader under the names they call.
 */
public final class AppUtils {

    /**
     * Milliseconds as "mm:ss", or "h:mm:ss" from one hour on.
     */
    public static String formatDuration(int milliseconds) {
        // Negative input is clamped to 0, and integer division drops the sub-second remainder, so
        // 999 ms gives "00:00".
        int seconds = Math.max(milliseconds, 0) / 1000;
        int hours = seconds / 3600;
        // For example, 3,725,000 ms is 3725 s, giving hours 1, minutes 3725/60%60 = 2 and seconds
        // 5, so the result is "1:02:05". The % 60 on the minutes is only needed in this branch.
        if (hours > 0)
            return String.format("%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        // For example, 65,000 ms gives 65 s and "01:05". Below one hour, seconds / 60 is at most
        // 59.
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Id of the contact that has this phone number, or 0 when there is none.
     */
    public static int lookupContactId(Context context, String number) {
        // A blank number returns 0 without a query. 0 also means no match or an error, so callers
        // cannot tell these cases apart.
        if (number == null || number.trim().isEmpty())
            return 0;
        Cursor cursor = null;
        try {
            // Uri.encode keeps characters such as + and spaces from breaking the lookup path. When
            // several contacts share the number, the first row's id is used.
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
            cursor = context.getContentResolver().query(uri, new String[]{ContactsContract.PhoneLookup._ID}, null, null, null);
            if (cursor != null && cursor.moveToFirst())
                return cursor.getInt(0);
        } catch (Exception e) {
            // Any query failure, such as a missing contacts permission, is printed and ends in 0.
            e.printStackTrace();
        } finally {
            // finally also runs after the early return above, so the cursor is closed on every
            // path.
            if (cursor != null)
                cursor.close();
        }
        return 0;
    }

    /**
     * The name of the contact that has this phone number, or the fallback.
     */
    public static String getContactName(Context context, String number, String fallback) {
        // Unlike lookupContactId, this has no blank-number check. The fallback is returned when
        // nothing matches, when the name is null or when the query throws.
        Cursor cursor = null;
        try {
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
            cursor = context.getContentResolver().query(uri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null)
                return cursor.getString(0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return fallback;
    }

    /**
     * The exception list's rule for the number: -1 none, 1 record ("always"), 0 don't ("never").
     * The list is read from the database first when it is not loaded yet.
     */
    public static int checkNumberInLists(Context context, RecordManager manager, String number) {
        ContentSource exceptions = manager.getExceptionDao();
        // An empty list is taken to mean not loaded, so when the table has no exceptions the
        // database is read again on every call.
        if (exceptions.getAll().isEmpty())
            exceptions.refresh();
        // findByNumber compares trimmed numbers exactly and skips DELETED records, so deletions
        // that are not yet saved already count as removed.
        ArrayList<Subscriber> found = exceptions.findByNumber(number);
        if (found.isEmpty())
            return -1;
        // Only the first match decides: action 2 gives 1 and any other action gives 0.
        return found.get(0).getAction() == 2 ? 1 : 0;
    }

    /**
     * Writes an error report (the error, its stack trace, the device and the settings) to the
     * records folder and returns its path and text.
     */
    public static ErrorReport createErrorReport(Context context, Exception error, int type) {
        StringWriter stack = new StringWriter();
        error.printStackTrace(new PrintWriter(stack));
        AppSettings settings = new AppSettings(context);
        // getSettingsInfo is appended right after the SDK level, with no separator added here.
        String text = "Error type " + type + ": " + error.getMessage()
                + "\nDevice: " + android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL
                + ", Android " + android.os.Build.VERSION.SDK_INT
                + settings.getSettingsInfo() + "\n\n" + stack;
        // The file name is fixed and FileWriter truncates, so each report replaces the previous
        // one in the records folder.
        File report = new File(settings.getRecordsFolder(), "error_report.txt");
        try (FileWriter writer = new FileWriter(report)) {
            writer.write(text);
        } catch (IOException e) {
            // When the write fails, the text is still returned, so callers can show or send it
            // without a file.
            return new ErrorReport("", text);
        }
        return new ErrorReport(report.getAbsolutePath(), text);
    }

    public static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static Boolean isContact(Context context, String number) {
        // This checks > 0 because lookupContactId uses 0 for a blank number, for no match and for
        // an error.
        return lookupContactId(context, number) > 0;
    }

    /**
     * The last part of a path: "/a/b/c.amr" gives "c.amr".
     */
    public static String getFileName(String path) {
        // This works on the string only; the file does not need to exist.
        return new File(path).getName();
    }

    /**
     * Duration in ms that the media store holds for a file of this name, or 0.
     */
    public static int getDuration(Context context, String fileName) {
        Cursor cursor = null;
        try {
            // The match is on DISPLAY_NAME alone, so a file with the same name in another folder
            // can answer, and the first row wins.
            cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Audio.Media.DURATION},
                    MediaStore.Audio.Media.DISPLAY_NAME + "=?", new String[]{fileName}, null);
            if (cursor != null && cursor.moveToFirst())
                return cursor.getInt(0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return 0;
    }

    /**
     * Duration in ms read from the audio file itself, or 0 when it can't be read.
     */
    public static int getFileDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Missing metadata gives 0. A non-numeric value throws NumberFormatException, which
            // the catch turns into 0.
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (Exception e) {
            return 0;
        } finally {
            // release has its own try, so a failure there cannot replace the value already being
            // returned.
            try {
                retriever.release();
            } catch (Exception e) {
            }
        }
    }

    /**
     * The path with exactly one trailing separator: "/a/b", "/a/b/" and "/a/b//" give "/a/b/".
     */
    public static String normalizePath(String path) {
        String result = path.trim();
        // Every trailing separator is stripped before exactly one is added back, so "/" becomes ""
        // and then "/" again.
        while (result.endsWith(File.separator))
            result = result.substring(0, result.length() - 1);
        return result + File.separator;
    }

    public static String getDefaultFolder() {
        // The result has no trailing separator, unlike the output of normalizePath.
        return normalizePath(Environment.getExternalStorageDirectory().getAbsolutePath()) + "CallRecords";
    }

    /**
     * Hides the folder's files from media apps with a ".nomedia" file, or shows them by deleting it.
     */
    public static void setMediaHidden(String directory, Boolean hide) {
        File noMedia = new File(directory, ".nomedia");
        try {
            // hide is unboxed, so it must not be null. createNewFile and delete report failure by
            // returning false, which is ignored here. Only createNewFile throws IOException.
            if (hide)
                noMedia.createNewFile();
            else
                noMedia.delete();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void openHelp(Activity activity) {
        // The close button has no listener, so it only dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.action_help)
                .setMessage(R.string.msg_help)
                .setPositiveButton(R.string.button_close, null)
                .show();
    }

    /**
     * The app's page in the store, where the user rates it.
     */
    public static void sendFeedback(Activity activity) {
        // The market: link needs a store app. Without one, startActivity throws
        // ActivityNotFoundException, which is caught and printed.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportError(Activity activity) {
        // Shows the same help dialog as openHelp; nothing is built or sent here.
        openHelp(activity);
    }

    /**
     * Called back through AdCallbackWrapper when an ad is closed.
     */
    public static void onAdClosed(AppUtils appUtils) {
        // Only writes a debug log line tagged AppUtils.
        android.util.Log.d("AppUtils", "ad closed");
    }

    /**
     * The device check needs the device list shipped in the assets.
     */
    public static boolean isDeviceCheckEnabled(Context context) {
        try {
            // This only checks that the asset opens. The stream is closed at once and never
            // parsed, so a file that is present but malformed still gives true.
            context.getAssets().open("ConfigurationsManual.json").close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    // Safe-parcel writer

    public static int beginObjectHeader(Parcel parcel) {
        // The returned int is the start offset. It must be passed to finishObjectHeader, or its
        // alias finishObject, once all fields are written. beginObject is the same call as this
        // one.
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static int beginObject(Parcel parcel) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void finishObject(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Each write stores id in the field's header, so a reader can tell the fields apart.
     */
    public static void writeInt(Parcel parcel, int id, int value) {
        SafeParcelWriter.writeInt(parcel, id, value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        SafeParcelWriter.writeLong(parcel, id, value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        SafeParcelWriter.writeBoolean(parcel, id, value);
    }

    public static void writeDouble(Parcel parcel, int id, double value) {
        SafeParcelWriter.writeDouble(parcel, id, value);
    }

    /**
     * writeNull goes to SafeParcelWriter unchanged and decides whether a null value still gets a
     * field header.
     */
    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value, boolean writeNull) {
        SafeParcelWriter.writeBundle(parcel, id, value, writeNull);
    }

    /**
     * flags are passed on for the value's own writeToParcel.
     */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value, boolean writeNull) {
        SafeParcelWriter.writeTypedList(parcel, id, value, writeNull);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags, boolean writeNull) {
        SafeParcelWriter.writeTypedArray(parcel, id, value, flags, writeNull);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value, boolean writeNull) {
        SafeParcelWriter.writeStringArray(parcel, id, value, writeNull);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value, boolean writeNull) {
        SafeParcelWriter.writeStringList(parcel, id, value, writeNull);
    }

    public static void writeLongArray(Parcel parcel, int id, long[] value, boolean writeNull) {
        SafeParcelWriter.writeLongArray(parcel, id, value, writeNull);
    }

    public static void writeIntegerList(Parcel parcel, int id, List<Integer> value, boolean writeNull) {
        SafeParcelWriter.writeIntegerList(parcel, id, value, writeNull);
    }

    public static void writeList(Parcel parcel, int id, List value, boolean writeNull) {
        SafeParcelWriter.writeList(parcel, id, value, writeNull);
    }

    // Safe-parcel reader: the header readers return the object's end offset

    public static int validateObjectHeader(Parcel parcel) {
        // validateObjectHeader, readObjectHeader and readHeader all make the same call, so
        // readHeader here returns the object's end offset, not one field header. Fields are read
        // while parcel.dataPosition() is below that offset.
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int readObjectHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int readHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    /**
     * skipField is an alias. Both move past a field the reader does not handle, using the size
     * held in its header.
     */
    public static void skipUnknownField(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static void skipField(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    /**
     * header is the int read for one field, which holds its id and size; it is not a bare id.
     * readIntField is an alias.
     */
    public static int readInt(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static int readIntField(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static long readLong(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static double readDouble(Parcel parcel, int header) {
        return SafeParcelReader.readDouble(parcel, header);
    }

    /**
     * The create and read pairs below are aliases of one reader call each, for example readString
     * and createString.
     */
    public static String createString(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static String readString(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        return SafeParcelReader.createBundle(parcel, header);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return SafeParcelReader.createBundle(parcel, header);
    }

    /**
     * creator builds the value from the field's bytes; readParcelable is an alias.
     */
    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }

    public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedArray(parcel, header, creator);
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedArray(parcel, header, creator);
    }

    public static String[] createStringArray(Parcel parcel, int header) {
        return SafeParcelReader.createStringArray(parcel, header);
    }

    public static String[] readStringArray(Parcel parcel, int header) {
        return SafeParcelReader.createStringArray(parcel, header);
    }

    public static ArrayList<String> createStringList(Parcel parcel, int header) {
        return SafeParcelReader.createStringList(parcel, header);
    }

    public static long[] createLongArray(Parcel parcel, int header) {
        return SafeParcelReader.createLongArray(parcel, header);
    }

    public static ArrayList<Integer> createIntegerList(Parcel parcel, int header) {
        return SafeParcelReader.createIntegerList(parcel, header);
    }

    /**
     * Unlike the create methods, readList fills the list passed in, using loader to resolve the
     * element classes.
     */
    public static void readList(Parcel parcel, int header, List list, ClassLoader loader) {
        SafeParcelReader.readList(parcel, header, list, loader);
    }
}
