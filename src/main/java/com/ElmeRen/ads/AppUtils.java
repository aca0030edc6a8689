package com.ElmeRen.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;

import com.BraleMex.logic.AppSettings;
import com.BraleMex.logic.RecordManager;
import com.BraleMex.model.ContentSource;
import com.BraleMex.model.Subscriber;
import com.CallRecordFreeBlack.R;
import com.google.android.gms.common.internal.c;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;

/**
 * Helpers of the app: durations, files and folders, contacts, help and feedback.
 */
public final class AppUtils {

    /**
     * Milliseconds as "mm:ss", or "h:mm:ss" from one hour on.
     */
    public static String formatDuration(int milliseconds) {
        int seconds = Math.max(milliseconds, 0) / 1000;
        int hours = seconds / 3600;
        if (hours > 0)
            return String.format("%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Id of the contact that has this phone number, or 0 when there is none.
     */
    public static int lookupContactId(Context context, String number) {
        if (number == null || number.trim().isEmpty())
            return 0;
        Cursor cursor = null;
        try {
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
            cursor = context.getContentResolver().query(uri, new String[]{ContactsContract.PhoneLookup._ID}, null, null, null);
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
     * The name of the contact that has this phone number, or the fallback.
     */
    public static String getContactName(Context context, String number, String fallback) {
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
        ContentSource exceptions = manager.getContentUtils();
        if (exceptions.getAll().isEmpty())
            exceptions.refresh();
        ArrayList<Subscriber> found = exceptions.findByNumber(number);
        if (found.isEmpty())
            return -1;
        return found.get(0).getCount() == 2 ? 1 : 0;
    }

    /**
     * Writes an error report (the error, its stack trace, the device and the settings) to the
     * records folder and returns its path and text.
     */
    public static c createErrorReport(Context context, Exception error, int type) {
        StringWriter stack = new StringWriter();
        error.printStackTrace(new PrintWriter(stack));
        AppSettings settings = new AppSettings(context);
        String text = "Error type " + type + ": " + error.getMessage()
                + "\nDevice: " + android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL
                + ", Android " + android.os.Build.VERSION.SDK_INT
                + settings.getSettingsInfo() + "\n\n" + stack;
        File report = new File(settings.getRecordsFolder(), "error_report.txt");
        try (FileWriter writer = new FileWriter(report)) {
            writer.write(text);
        } catch (IOException e) {
            return new c("", text);
        }
        return new c(report.getAbsolutePath(), text);
    }

    public static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static Boolean isContact(Context context, String number) {
        return lookupContactId(context, number) > 0;
    }

    /**
     * The last part of a path: "/a/b/c.amr" gives "c.amr".
     */
    public static String getFileName(String path) {
        return new File(path).getName();
    }

    /**
     * Duration in ms that the media store holds for a file of this name, or 0.
     */
    public static int getDuration(Context context, String fileName) {
        Cursor cursor = null;
        try {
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
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (Exception e) {
            return 0;
        } finally {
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
        while (result.endsWith(File.separator))
            result = result.substring(0, result.length() - 1);
        return result + File.separator;
    }

    public static String getDefaultFolder() {
        return normalizePath(Environment.getExternalStorageDirectory().getAbsolutePath()) + "CallRecords";
    }

    /**
     * Hides the folder's files from media apps with a ".nomedia" file, or shows them by deleting it.
     */
    public static void setMediaHidden(String directory, Boolean hide) {
        File noMedia = new File(directory, ".nomedia");
        try {
            if (hide)
                noMedia.createNewFile();
            else
                noMedia.delete();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void openHelp(Activity activity) {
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
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportError(Activity activity) {
        openHelp(activity);
    }

    /**
     * The device check needs the device list shipped in the assets.
     */
    public static boolean isDeviceCheckEnabled(Context context) {
        try {
            context.getAssets().open("ConfigurationsManual.json").close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
