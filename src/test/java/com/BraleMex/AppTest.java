/*
 * Each test gets a fresh Robolectric application with its permissions granted and a RecordManager
 * built for it. grantPermissions clears the static manager before creating it, and
 * resetProcessState clears it again after the test. The helpers set up state as the app would find
 * it. recording writes a stub AMR file into the incoming or outgoing folder from AppSettings, and
 * rows reads the app's database read-only. mainScreen launches the manifest's launcher activity
 * and waits until the current tab lists the expected number of records. waitFor is the sync point
 * for all of these: it idles the main looper and sleeps between checks.
 */
package com.BraleMex;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.BraleMex.logic.AppSettings;
import com.BraleMex.logic.CRApplication;
import com.BraleMex.logic.RecordManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared setup: the app as Android starts it (the real CRApplication from the manifest), its
 * permissions granted, and recordings written where the settings' folder says.
 */
public abstract class AppTest {

    protected Application app;
    protected AppSettings settings;

    @Before
    public void grantPermissions() throws Exception {
        app = (Application) org.robolectric.RuntimeEnvironment.getApplication();
        // the record manager lives in statics that an earlier test's app may have filled
        resetProcessState();
        // Created only after the reset, so getInstance can't hand back the previous test's
        // instance.
        CRApplication.callRecordManager = RecordManager.getInstance(app);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_CONTACTS,
                Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        settings = new AppSettings(app);
    }

    /** The process-wide record manager lives in statics; the next test's app starts anew. */
    @After
    public void resetProcessState() throws Exception {
        // The static field is looked up by name, so renaming it in RecordManager makes every test
        // fail here with NoSuchFieldException.
        java.lang.reflect.Field instance = RecordManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        CRApplication.callRecordManager = null;
    }

    /** Writes a recording as the recorder names it: [name]_[number]_[dd-MM-yyyy]_[HH-mm-ss].amr */
    protected File recording(boolean incoming, String name, String number, String date, String time) throws IOException {
        String folder = incoming ? settings.getIncomingFolder() : settings.getOutgoingFolder();
        // Name "A", number "5", date "d" and time "t" give [A]_[5]_[d]_[t].amr. The folder is not
        // created here, so if it is missing FileOutputStream throws.
        File file = new File(folder, "[" + name + "]_[" + number + "]_[" + date + "]_[" + time + "].amr");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Only the AMR header line is written, so the file is tiny but begins like a real AMR
            // recording.
            out.write("#!AMR\n".getBytes("US-ASCII"));
        }
        return file;
    }

    /** Rows of the app's database, each as its columns' text joined by "|". */
    protected java.util.List<String> rows(String sql, String... args) {
        java.util.List<String> result = new java.util.ArrayList<String>();
        // The database is opened read-only and closed after each call, so no connection is held
        // open across app actions.
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(
                app.getDatabasePath("CallRecord.db").getPath(), null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
        try (android.database.Cursor cursor = db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                StringBuilder row = new StringBuilder();
                for (int i = 0; i < cursor.getColumnCount(); i++)
                    row.append(i > 0 ? "|" : "").append(cursor.getString(i));
                result.add(row.toString());
            }
        } finally {
            db.close();
        }
        return result;
    }

    /** The main screen once the rules are accepted and the folder's records are listed. */
    protected MainActivity mainScreen(int records) throws ClassNotFoundException {
        settings.setRulesAccepted(true);
        MainActivity activity = launch().get();
        // Because the exact count is checked, a wrong expected number makes waitFor fail after its
        // retries rather than return early.
        waitFor(() -> activity.getCurrentFragment() != null && activity.getCurrentFragment().getRecordAdapter() != null
                && activity.getCurrentFragment().getRecordAdapter().getCount() == records);
        return activity;
    }

    /** Shows the tab at the position, as a swipe does; its adapter, or null before it exists. */
    protected static com.BraleMex.logic.CallRecordAdapter tab(MainActivity activity, int position) {
        android.support.v4.view.ViewPager pager = activity.findViewById(com.CallRecordFreeBlack.R.id.pager);
        // false skips the scroll animation, so the current fragment changes at once.
        pager.setCurrentItem(position, false);
        RecordListFragment fragment = activity.getCurrentFragment();
        return fragment == null ? null : fragment.getRecordAdapter();
    }

    /** Starts the manifest's launcher activity, as the phone's launcher does. */
    @SuppressWarnings("unchecked")
    protected ActivityController<MainActivity> launch() throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The first match is taken; with no launcher activity, get(0) throws
        // IndexOutOfBoundsException.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL).get(0);
        // Loading the class by name makes the test follow whatever the manifest declares; the
        // unchecked cast is checked only when the result is used as MainActivity.
        Class<MainActivity> activity = (Class<MainActivity>) Class.forName(launcher.activityInfo.name);
        Intent intent = new Intent(main).setClassName(app, launcher.activityInfo.name);
        // setup drives the activity through create, start, postCreate, resume and visible.
        return Robolectric.buildActivity(activity, intent).setup();
    }

    /** Runs the main looper, letting loader and filter threads finish, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        // 200 tries with 25 ms sleeps allow about 5 seconds, plus the time spent idling and
        // checking.
        for (int i = 0; i < 200; i++) {
            // Idling first runs posted main-thread work, such as loader results, before the
            // condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Reached only when the condition never held in any try.
        fail("condition not reached");
    }
}
