/*
 * Drives the record editor, the exception editor and list, and the settings screen under
 * Robolectric, each started from the intent the main screen or a settings entry really launched.
 * Recordings are made and database rows read back through the helpers of AppTest (recording,
 * mainScreen, rows, tab, waitFor). Results travel back the way the system would deliver them,
 * through receiveResult or a posted load that waitFor polls for. Each test starts from the base
 * class's app and settings state and checks both what a screen shows and the rows it leaves
 * behind.
 */
package com.BraleMex;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.Preference;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.BraleMex.logic.ExceptionAdapter;
import com.BraleMex.model.CallRecord;
import com.CallRecordFreeBlack.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The record editor, the exception list and editor, and the settings screen, each opened the way
 * the app opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends AppTest {

    /**
     * Checks that the captured intent targets the expected activity before building it, so a wrong
     * target fails here and not as a confusing view lookup later; setup takes the activity through
     * create, start and resume.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void recordEditorSavesWhatItShows() throws Exception {
        // The returned file is the recording whose path must still be in PathFile after the edit,
        // and the true flag is what puts a call under the INC tab in the start test.
        java.io.File file = recording(true, "Anna", "+15550101", "14-12-2026", "09-30-00");
        MainActivity main = mainScreen(1);
        CallRecord record = main.getCurrentFragment().getRecordAdapter().getItem(0);

        // The editor is started for a result, so the intent is read back with
        // getNextStartedActivityForResult rather than getNextStartedActivity.
        main.openRecordEditor(record.getId());
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        RecordEditActivity editor = open(RecordEditActivity.class, started.intent);
        EditText name = editor.findViewById(R.id.rea_etNameSubscrider);
        EditText phone = editor.findViewById(R.id.rea_etNumberSubscrider);
        // The editor must be filled from the stored record before anything is typed, or the later
        // save would compare against empty fields.
        assertEquals("Anna", name.getText().toString());
        assertEquals("+15550101", phone.getText().toString());

        name.setText("Anna Lee");
        phone.setText("+15550199");
        ((EditText) editor.findViewById(R.id.rea_etComment)).setText("about the trip");
        ((ImageView) editor.findViewById(R.id.rea_ivFavorite)).performClick();
        // Pressing the OK menu item is what saves and finishes; isFinishing proves the editor
        // closed itself.
        shadowOf(editor).clickMenuItem(R.id.remOk);
        assertTrue(editor.isFinishing());
        // Hands the editor's result code and data to the main screen as the system would after
        // finish, so the main screen's result handling runs before the table is read.
        shadowOf(main).receiveResult(started.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        // rows joins the columns with |; the favorite click turned Favorite into 1 while the file
        // path stayed unchanged.
        assertEquals(Arrays.asList("Anna Lee|+15550199|about the trip|1|" + file.getPath()),
                rows("select NameSubscr, PhoneSubscr, Comment, Favorite, PathFile from RECORDS"));
        // Tab 3 is the FAV tab, filled asynchronously, so the test polls until the now-favorite
        // record appears there.
        waitFor(() -> tab(main, 3) != null && tab(main, 3).getCount() == 1);
    }

    @Test
    public void exceptionEditorAddsFromTheMainScreenAndEdits() throws Exception {
        recording(false, "Boris", "+15550202", "15-12-2026", "18-05-10");
        MainActivity main = mainScreen(1);
        CallRecord record = main.getCurrentFragment().getRecordAdapter().getItem(0);
        // The third argument becomes the exception's Type, which is why the saved row below shows
        // 1 in that column.
        main.openExceptionEditor(record.getContactName(), record.getPhoneNumber(), 1);

        EditExceptionActivity editor = open(EditExceptionActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("Boris", ((EditText) editor.findViewById(R.id.ee_etTitle)).getText().toString());
        assertEquals("+15550202", ((EditText) editor.findViewById(R.id.ee_etPhoneNumber)).getText().toString());
        shadowOf(editor).clickMenuItem(R.id.eemOk);
        // No field was touched before OK, so the row holds the passed name, number and type, plus
        // Action 2 as the editor's starting choice.
        assertEquals(Arrays.asList("Boris|+15550202|1|2"), rows("select Title, Phone, Type, Action from EXCEPTION"));

        int id = Integer.parseInt(rows("select _id from EXCEPTION").get(0));
        // Reopening by EXT_EXCEPTION_ID alone makes the editor load the existing row and update it
        // instead of adding a second one.
        EditExceptionActivity again = Robolectric.buildActivity(EditExceptionActivity.class,
                new Intent(app, EditExceptionActivity.class).putExtra("EXT_EXCEPTION_ID", id)).setup().get();
        ((EditText) again.findViewById(R.id.ee_etTitle)).setText("");
        ((Spinner) again.findViewById(R.id.ee_spAction)).setSelection(1);
        shadowOf(again).clickMenuItem(R.id.eemOk);
        // The cleared title is stored as an empty string rather than rejected, and spinner
        // position 1 is saved as Action 1.
        assertEquals(Arrays.asList("|+15550202|1|1"), rows("select Title, Phone, Type, Action from EXCEPTION"));
    }

    @Test
    public void exceptionListFromSettings() throws Exception {
        MainActivity main = mainScreen(0);
        // Three exceptions are added through the real editor so the list has known rows to search
        // and delete.
        for (String[] exception : new String[][]{{"Anna", "+15550101"}, {"Boris", "+15550202"}, {"Carl", "+15550303"}}) {
            main.openExceptionEditor(exception[0], exception[1], 1);
            shadowOf(open(EditExceptionActivity.class, shadowOf(main).getNextStartedActivity())).clickMenuItem(R.id.eemOk);
        }

        // The settings screen is reached through the main menu, and its exceptions entry carries
        // the intent that opens the list.
        main.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.mmSettings));
        SettingsActivity settingsScreen = open(SettingsActivity.class, shadowOf(main).getNextStartedActivity());
        Preference entry = settingsScreen.findPreference(app.getString(R.string.svExceptions_k));
        // the list is read from the database (as in a new process); the screen is left while that
        // load still runs, and shows the list when the user comes back
        com.BraleMex.model.ContentSource stored = main.recordManager.getExceptionDao();
        // Emptying the source's in-memory list forces the list screen to load from the database.
        stored.getAll().clear();
        org.robolectric.android.controller.ActivityController<ExceptionsActivity> screen;
        // Create, pause and stop all run while this thread holds the source's monitor, so any load
        // that waits on that monitor can only finish after the screen has been stopped.
        synchronized (stored) {
            screen = Robolectric.buildActivity(ExceptionsActivity.class, entry.getIntent()).setup().pause().stop();
        }
        // Restart and resume bring the screen back to the front, where the finished load must
        // still reach the adapter.
        ExceptionsActivity list = screen.restart().resume().get();
        ExceptionAdapter adapter = ((ListExceptionsFragment) list.getSupportFragmentManager().findFragmentById(R.id.fragment1)).getExceptionAdapter();
        waitFor(() -> adapter.getCount() == 3);

        // The lowercase query matches a single title starting with a capital letter, so filtering
        // ignores case at least there; the count comes back asynchronously, hence waitFor.
        list.onQueryTextChange("bor");
        waitFor(() -> adapter.getCount() == 1);
        assertEquals("Boris", adapter.getItem(0).getName());
        // An empty query restores the full list of three.
        list.onQueryTextChange("");
        waitFor(() -> adapter.getCount() == 3);

        // long press on Anna's row: delete
        android.view.View row = adapter.getView(0, null, null);
        // The screen finds the long-pressed row through the menu item's menu info, so the
        // overriding item returns an AdapterContextMenuInfo for position 0, the first row in the
        // adapter.
        android.view.ContextMenu.ContextMenuInfo info = new android.widget.AdapterView.AdapterContextMenuInfo(row, 0, 0);
        list.onContextItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.ecmDelete) {
            @Override
            public android.view.ContextMenu.ContextMenuInfo getMenuInfo() {
                return info;
            }
        });
        // The adapter drops the row at once, and the table keeps only the other two titles.
        assertEquals(2, adapter.getCount());
        assertEquals(Arrays.asList("Boris", "Carl"), rows("select Title from EXCEPTION order by Title"));

        // check all, then delete the checked ones
        list.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.emCheckAll));
        // Check all selects every remaining row, two here, before the action-mode delete.
        assertEquals(2, adapter.getSelectedCount());
        // The delete arrives as an action-mode click with no mode object; idling the main looper
        // runs whatever the delete posted before the counts are checked.
        list.onActionItemClicked(null, new org.robolectric.fakes.RoboMenuItem(R.id.ecmDelete));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, adapter.getCount());
        assertEquals(0, rows("select Title from EXCEPTION").size());

        // add one picked from the contacts: the editor opens with the contact's name and number
        Robolectric.setupContentProvider(PickedContact.class, android.provider.ContactsContract.AUTHORITY);
        list.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.emAddExceptCont));
        ShadowActivity.IntentForResult pick = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Simulates the contact picker returning a phone data row.
        shadowOf(list).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.contacts/data/5")));
        Intent[] editor = new Intent[1];
        // Other activities may be started before the editor, so each poll takes the next started
        // intent and keeps only the one aimed at EditExceptionActivity.
        waitFor(() -> {
            Intent started = shadowOf(list).getNextStartedActivity();
            if (started != null && started.getComponent() != null
                    && EditExceptionActivity.class.getName().equals(started.getComponent().getClassName()))
                editor[0] = started;
            return editor[0] != null;
        });
        // The contact's number +1 555 0404 reaches the editor as +15550404, with the spaces
        // removed.
        assertEquals("Dina", editor[0].getStringExtra("EXT_TITLE"));
        assertEquals("+15550404", editor[0].getStringExtra("EXT_PHONE_NUMBER"));
    }

    /** A picked phone in the contacts: Dina, with a number that has no normalized form. */
    public static class PickedContact extends RecordingTest.Contacts {
        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Answers every query with one row in the caller's own projection, filling only the
            // display name and number columns and leaving all others null.
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++)
                row[i] = projection[i].equals(android.provider.ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME) ? "Dina"
                        : projection[i].equals(android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER) ? "+1 555 0404" : null;
            cursor.addRow(row);
            return cursor;
        }
    }

    @Test
    public void settingsScreenStoresWhatAppSettingsReads() throws Exception {
        // The system language is German, yet the title and the language entries must still come
        // from the app's English texts.
        org.robolectric.RuntimeEnvironment.setQualifiers("de");
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(app.getString(R.string.action_settings), screen.getActionBar().getTitle().toString());
        android.preference.ListPreference format = (android.preference.ListPreference) screen.findPreference(app.getString(R.string.svFileType_k));
        assertNotNull(format);
        format.setValue(app.getString(R.string.svTF_WAV_k));
        android.preference.ListPreference source = (android.preference.ListPreference) screen.findPreference(app.getString(R.string.svAudioSourceInc_k));
        source.setValue(app.getString(R.string.svAS_VoiceCall_k));
        android.preference.ListPreference language = (android.preference.ListPreference) screen.findPreference(app.getString(R.string.svLanguage_k));
        // the app's texts are English only: the system's language or English
        assertEquals("[default, en]", Arrays.toString(language.getEntryValues()));
        // The change listener must accept the value; its work is what makes the configuration
        // locale English, checked below.
        assertTrue(language.getOnPreferenceChangeListener().onPreferenceChange(language, "en"));
        language.setValue("en");

        // AppSettings reads the values the screen stored: WAV becomes wav, and the incoming-source
        // key becomes VOICE_CALL.
        assertEquals("wav", settings.getFileType());
        // The screen never set a sample rate, so 44100 is the value settings reports with these
        // choices.
        assertEquals(44100, settings.getSampleRate());
        assertEquals(android.media.MediaRecorder.AudioSource.VOICE_CALL, settings.getAudioSourceInc());
        assertEquals("en", app.getResources().getConfiguration().locale.getLanguage());
        // The retention entry's summary is set when the screen opens, even though that preference
        // was never changed.
        assertEquals("All records are kept", screen.findPreference(app.getString(R.string.svDurationRecordForDel_k)).getSummary().toString());
    }
}
