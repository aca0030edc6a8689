package com.BraleMex;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.BraleMex.logic.RecordAdapter;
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

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void recordEditorSavesWhatItShows() throws Exception {
        recording(true, "Anna", "+15550101", "14-12-2026", "09-30-00");
        MainActivity main = mainScreen(1);
        CallRecord record = main.getCurrentFragment().getRecordAdapter().getItem(0);

        main.openRecordEditor(record.getId());
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        RecordEditActivity editor = open(RecordEditActivity.class, started.intent);
        EditText name = editor.findViewById(R.id.rea_etNameSubscrider);
        EditText phone = editor.findViewById(R.id.rea_etNumberSubscrider);
        assertEquals("Anna", name.getText().toString());
        assertEquals("+15550101", phone.getText().toString());

        name.setText("Anna Lee");
        phone.setText("+15550199");
        ((EditText) editor.findViewById(R.id.rea_etComment)).setText("about the trip");
        ((ImageView) editor.findViewById(R.id.rea_ivFavorite)).performClick();
        shadowOf(editor).clickMenuItem(R.id.remOk);
        assertTrue(editor.isFinishing());
        shadowOf(main).receiveResult(started.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        assertEquals(Arrays.asList("Anna Lee|+15550199|about the trip|1"),
                rows("select NameSubscr, PhoneSubscr, Comment, Favorite from RECORDS"));
        waitFor(() -> tab(main, 3) != null && tab(main, 3).getCount() == 1);
    }

    @Test
    public void exceptionEditorAddsFromTheMainScreenAndEdits() throws Exception {
        recording(false, "Boris", "+15550202", "15-12-2026", "18-05-10");
        MainActivity main = mainScreen(1);
        CallRecord record = main.getCurrentFragment().getRecordAdapter().getItem(0);
        main.openExceptionEditor(record.getNumber(), record.getContactName(), 1);

        EditExceptionActivity editor = open(EditExceptionActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("Boris", ((EditText) editor.findViewById(R.id.ee_etTitle)).getText().toString());
        assertEquals("+15550202", ((EditText) editor.findViewById(R.id.ee_etPhoneNumber)).getText().toString());
        shadowOf(editor).clickMenuItem(R.id.eemOk);
        assertEquals(Arrays.asList("Boris|+15550202|1|2"), rows("select Title, Phone, Type, Action from EXCEPTION"));

        int id = Integer.parseInt(rows("select _id from EXCEPTION").get(0));
        EditExceptionActivity again = Robolectric.buildActivity(EditExceptionActivity.class,
                new Intent(app, EditExceptionActivity.class).putExtra("EXT_EXCEPTION_ID", id)).setup().get();
        ((EditText) again.findViewById(R.id.ee_etTitle)).setText("");
        ((Spinner) again.findViewById(R.id.ee_spAction)).setSelection(1);
        shadowOf(again).clickMenuItem(R.id.eemOk);
        assertEquals(Arrays.asList("|+15550202|1|1"), rows("select Title, Phone, Type, Action from EXCEPTION"));
    }

    @Test
    public void exceptionListFromSettingsSearchesAndDeletesChecked() throws Exception {
        MainActivity main = mainScreen(0);
        for (String[] exception : new String[][]{{"Anna", "+15550101"}, {"Boris", "+15550202"}, {"Carl", "+15550303"}}) {
            main.openExceptionEditor(exception[0], exception[1], 1);
            shadowOf(open(EditExceptionActivity.class, shadowOf(main).getNextStartedActivity())).clickMenuItem(R.id.eemOk);
        }

        main.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.mmSettings));
        SettingsActivity settingsScreen = open(SettingsActivity.class, shadowOf(main).getNextStartedActivity());
        Preference entry = settingsScreen.findPreference(app.getString(R.string.svExceptions_k));
        ExceptionsActivity list = open(ExceptionsActivity.class, new Intent(entry.getIntent()).setClassName(app, entry.getIntent().getComponent().getClassName()));
        RecordAdapter adapter = ((ListExceptionsFragment) list.getSupportFragmentManager().findFragmentById(R.id.fragment1)).getExceptionAdapter();
        waitFor(() -> adapter.getCount() == 3);

        list.onQueryTextChange("bor");
        waitFor(() -> adapter.getCount() == 1);
        assertEquals("Boris", adapter.getItem(0).getName());
        list.onQueryTextChange("");
        waitFor(() -> adapter.getCount() == 3);

        adapter.getItem(0).setSelected(true);
        adapter.getItem(2).setSelected(true);
        list.onActionItemClicked(null, new org.robolectric.fakes.RoboMenuItem(R.id.ecmDelete));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, adapter.getCount());
        assertEquals(Arrays.asList("Boris"), rows("select Title from EXCEPTION"));
    }

    @Test
    public void settingsScreenStoresWhatAppSettingsReads() throws Exception {
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        android.preference.ListPreference format = (android.preference.ListPreference) screen.findPreference(app.getString(R.string.svFileType_k));
        assertNotNull(format);
        format.setValue(app.getString(R.string.svTF_WAV_k));
        android.preference.ListPreference source = (android.preference.ListPreference) screen.findPreference(app.getString(R.string.svAudioSourceInc_k));
        source.setValue(app.getString(R.string.svAS_VoiceCall_k));
        android.preference.ListPreference language = (android.preference.ListPreference) screen.findPreference(app.getString(R.string.svLanguage_k));
        assertTrue(language.getOnPreferenceChangeListener().onPreferenceChange(language, "ru"));
        language.setValue("ru");

        assertEquals("wav", settings.getFileType());
        assertEquals(44100, settings.getSampleRate());
        assertEquals(android.media.MediaRecorder.AudioSource.VOICE_CALL, settings.getAudioSourceInc());
        assertEquals("ru", app.getResources().getConfiguration().locale.getLanguage());
        assertEquals("All records are kept", screen.findPreference(app.getString(R.string.svDurationRecordForDel_k)).getSummary().toString());
    }
}
