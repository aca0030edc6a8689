package com.ElmeRen.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;

import com.CallRecordFreeBlack.R;

import java.io.File;
import java.io.IOException;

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
