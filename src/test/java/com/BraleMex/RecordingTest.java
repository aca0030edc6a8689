/*
 * Runs whole phone calls through the app. Phone-state and outgoing-call broadcasts reach the
 * receiver, which asks for RecordService. The test builds that service from the started intent,
 * lets it record from a fake AudioRecord source, then sends the idle state and destroys it. A fake
 * contacts provider knows one number and a fake media store reports a chosen duration, so the
 * tests can check file names, RECORDS rows, list tabs, the recorder's format, the audio mode,
 * notifications and the save prompt. call() keeps what it saw mid-call in fields, because the
 * service is gone by the time it returns.
 */
package com.BraleMex;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;

import com.BraleMex.services.recorder.RecordService;
import com.CallRecordFreeBlack.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Calls as the phone reports them: the receiver starts the recording service, which the host
 * (Robolectric here) creates; the end of the call stops it.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordingTest extends AppTest {

    /** The phone's contacts: one contact, Anna Lee, at +15550101. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor has the requested columns but stays empty for any number other than the
            // one contact, so a stranger's lookup finds no name.
            MatrixCursor cursor = new MatrixCursor(projection);
            if ("+15550101".equals(uri.getLastPathSegment())) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++)
                    row[i] = projection[i].equals(ContactsContract.PhoneLookup.DISPLAY_NAME) ? "Anna Lee" : 7;
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void phone() {
        // Registering under the contacts authority sends the lookups made during a call to this
        // provider.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                // Each read fills the requested span with 3 and reports all of it read, so the
                // audio recorder always receives a full buffer.
                Arrays.fill(audioData, offsetInBytes, offsetInBytes + sizeInBytes, (byte) 3);
                return sizeInBytes;
            }
        });
    }

    private void phoneState(String state, String number) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        // Idling lets the receiver handle the broadcast before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** the recording notification, the phone's audio mode and the recorder of the last call, while it was recorded */
    private Notification ongoing;
    private int modeWhileRecording;
    private Object recorder;

    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private int audioMode() {
        return ((AudioManager) app.getSystemService(android.content.Context.AUDIO_SERVICE)).getMode();
    }

    /** One call: ringing or dialled, answered, then hung up; returns the service the host ran. */
    private ServiceController<RecordService> call(boolean incoming, String number) throws Exception {
        // An incoming call rings with its number, while an outgoing one is announced with
        // ACTION_NEW_OUTGOING_CALL. Either way, the off-hook state that follows asks for the
        // service.
        if (incoming) {
            phoneState(TelephonyManager.EXTRA_STATE_RINGING, number);
        } else {
            app.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number));
            shadowOf(Looper.getMainLooper()).idle();
        }
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK, null);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(RecordService.class.getName(), start.getComponent().getClassName());
        // The host only records the start request, so the service is built from that intent and
        // given a single start command.
        ServiceController<RecordService> service = Robolectric.buildService(RecordService.class, start).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The short sleep gives background recording work time to run before the mid-call state is
        // sampled.
        Thread.sleep(50);
        ongoing = shadowOf(service.get()).getLastForegroundNotification();
        modeWhileRecording = audioMode();
        // The recorder is reached through two private fields, the service's recorder and
        // BaseRecorder's recorder inside it, so renaming either breaks this line.
        recorder = field(field(service.get(), RecordService.class, "recorder"), io.evsavia.recording.BaseRecorder.class, "recorder");
        // The idle state ends the call. The receiver's stop request is checked next, and then the
        // test destroys the service as the host would.
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null);
        assertEquals(RecordService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    private static String[] files(String folder) {
        // Names starting with a dot are not counted. If the folder does not exist, list returns
        // null and the sort below throws.
        String[] names = new File(folder).list((dir, name) -> !name.startsWith("."));
        Arrays.sort(names);
        return names;
    }

    @Test
    public void incomingCallOfAContactIsRecordedAndListed() throws Exception {
        MainActivity main = mainScreen(0);
        call(true, "+15550101");
        assertEquals(app.getString(R.string.msg_notification_conversation_recording),
                shadowOf(ongoing).getContentText().toString());
        // the notifications have no channel, which Android 8+ requires from a target of 26 on
        assertEquals(null, ongoing.getChannelId());
        // A notification without a channel is accepted only because the app targets an API level
        // below 26, as this line asserts.
        assertTrue(app.getApplicationInfo().targetSdkVersion < 26);

        String[] recorded = files(settings.getIncomingFolder());
        assertEquals(1, recorded.length);
        // The name brackets the contact's name, the number, the date and the time, and ends in
        // amr, the default file type.
        assertTrue(recorded[0], recorded[0].matches("\\[Anna Lee\\]_\\[\\+15550101\\]_\\[\\d\\d-\\d\\d-\\d{4}\\]_\\[\\d\\d-\\d\\d-\\d\\d\\]\\.amr"));
        // GroupRecords is 1 for this incoming call, and PathFile holds the full path in the
        // incoming folder.
        assertEquals(Arrays.asList("Anna Lee|+15550101|1|" + new File(settings.getIncomingFolder(), recorded[0]).getPath()),
                rows("select NameSubscr, PhoneSubscr, GroupRecords, PathFile from RECORDS"));
        assertEquals("Anna Lee", tab(main, 0).getItem(0).getContactName());
        assertEquals("Anna Lee", tab(main, 1).getItem(0).getContactName());
        // The MediaRecorder sits in a private field of the recorder object, read by reflection on
        // its runtime class.
        ShadowMediaRecorder media = shadowOf((MediaRecorder) field(recorder, recorder.getClass(), "mediaRecorder"));
        assertEquals(MediaRecorder.OutputFormat.THREE_GPP, media.getOutputFormat());
        assertEquals(MediaRecorder.AudioEncoder.AMR_WB, media.getAudioEncoder());

        // AAC: an ADTS stream in a .aac file
        settings.setFileType("aac");
        call(true, "+15550909");
        // Sorting puts [+15550909]... before [Anna Lee]... because + sorts before A, so index 0 is
        // the new file.
        assertTrue(files(settings.getIncomingFolder())[0].endsWith(".aac"));
        media = shadowOf((MediaRecorder) field(recorder, recorder.getClass(), "mediaRecorder"));
        assertEquals(MediaRecorder.OutputFormat.AAC_ADTS, media.getOutputFormat());
        assertEquals(MediaRecorder.AudioEncoder.AAC, media.getAudioEncoder());
        assertEquals(2, tab(main, 1).getCount());
    }

    @Test
    public void callWhoseFileNameCantBeReadBackLeavesItsFile() throws Exception {
        MainActivity main = mainScreen(0);
        // A SIP address instead of a phone number leaves its file in the folder but gives no table
        // row and no list entry.
        call(true, "anna_lee@sip.example.org");
        assertEquals(1, files(settings.getIncomingFolder()).length);
        assertEquals(0, rows("select _id from RECORDS").size());
        assertEquals(0, tab(main, 0).getCount());
    }

    @Test
    public void outgoingWavCallWithTheSavePrompt() throws Exception {
        MainActivity main = mainScreen(0);
        settings.setFileType("wav");
        // 8000 is the WAV sample rate, read back below from header offset 24.
        settings.setQualityWAV("8000");
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(app.getString(R.string.svShowDlgSaveRecord_k), true).commit();
        call(false, "+15550303");
        // The audio mode is in-call while recording and back to normal afterwards.
        assertEquals(AudioManager.MODE_IN_CALL, modeWhileRecording);
        assertEquals(AudioManager.MODE_NORMAL, audioMode());

        String[] recorded = files(settings.getOutgoingFolder());
        assertEquals(1, recorded.length);
        // With no contact name, the number fills the name slot as well.
        assertTrue(recorded[0], recorded[0].startsWith("[+15550303]_[+15550303]_") && recorded[0].endsWith(".wav"));
        File wav = new File(settings.getOutgoingFolder(), recorded[0]);
        byte[] header = new byte[44];
        try (RandomAccessFile in = new RandomAccessFile(wav, "r")) {
            in.readFully(header);
        }
        // The WAV header fields are little-endian. Offset 24 holds the sample rate and offset 40
        // the data length, which must equal the file size minus the 44-byte header.
        ByteBuffer fields = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFFWAVE", new String(header, 0, 4) + new String(header, 8, 4));
        assertEquals(8000, fields.getInt(24));
        assertEquals(wav.length() - 44, fields.getInt(40));
        assertTrue(wav.length() > 44);

        Intent prompt = shadowOf(app).getNextStartedActivity();
        assertEquals(SaveRecordDialogActivity.class.getName(), prompt.getComponent().getClassName());
        // The prompt is started from the application rather than an activity, so it carries
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((prompt.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        org.robolectric.android.controller.ActivityController<SaveRecordDialogActivity> yes = Robolectric.buildActivity(SaveRecordDialogActivity.class, prompt).setup();
        SaveRecordDialogActivity dialog = yes.get();
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isFinishing());
        yes.pause().stop().destroy(); // the host ends the finished screen
        shadowOf(Looper.getMainLooper()).idle();
        // Answering yes keeps the record, which the outgoing tab 2 then lists.
        assertEquals("+15550303", tab(main, 2).getItem(0).getPhoneNumber());

        // the second call's prompt answered No: file and row go
        call(false, "+15550404");
        // The second prompt is built from the next started activity, and its negative button is
        // tapped.
        org.robolectric.android.controller.ActivityController<SaveRecordDialogActivity> no = Robolectric.buildActivity(SaveRecordDialogActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        no.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the first call remains, in tab 2, on disk and in the table.
        assertEquals(1, tab(main, 2).getCount());
        assertEquals(1, files(settings.getOutgoingFolder()).length);
        assertEquals(Arrays.asList("+15550303"), rows("select PhoneSubscr from RECORDS"));
    }

    @Test
    public void callRulesDecideWhatIsRecorded() throws Exception {
        // a number in the exception list as "never" is not recorded, whatever the settings say
        com.BraleMex.model.Subscriber never = new com.BraleMex.logic.RecordInfo();
        never.setName("Boris");
        never.setPhone("+15550202");
        // Action 1 is the never-record setting named in the comment above.
        never.setAction(1);
        mainScreen(0).recordManager.getExceptionDao().insert(never);
        com.BraleMex.logic.CRApplication.callRecordManager.getExceptionDao().deleteAll();
        // as in a process the receiver started, the list is not loaded yet
        com.BraleMex.logic.CRApplication.callRecordManager.getExceptionDao().getAll().clear();
        call(false, "+15550202");
        assertEquals(0, files(settings.getOutgoingFolder()).length);

        // "contacts only" for incoming calls: a stranger is not recorded, a contact is
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getString(R.string.svActionInc_k), app.getString(R.string.svActionCallOnlyContact_k)).commit();
        // With incoming calls set to contacts only, the stranger +15550909 is skipped and the
        // provider's contact +15550101 is recorded.
        call(true, "+15550909");
        assertEquals(0, files(settings.getIncomingFolder()).length);
        call(true, "+15550101");
        assertEquals(1, files(settings.getIncomingFolder()).length);
    }

    /** The media store: every audio file lasts mediaDuration ms. */
    static int mediaDuration;

    /**
     * Extends Contacts only for its empty insert, update and delete methods; query is replaced.
     */
    public static class Media extends Contacts {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // MatrixCursor.addRow needs one value per column, so this serves only queries that ask
            // for exactly one column.
            cursor.addRow(new Object[]{mediaDuration});
            return cursor;
        }
    }

    @Test
    public void shortRecordsAreDeletedAgain() throws Exception {
        Robolectric.setupContentProvider(Media.class, android.provider.MediaStore.AUTHORITY);
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putInt(app.getString(R.string.svDurationRecordForDel_k), 5).commit();
        mainScreen(0);
        mediaDuration = 5900;
        call(true, "+15550909");
        assertEquals(0, files(settings.getIncomingFolder()).length);
        assertEquals(0, rows("select _id from RECORDS").size());

        mediaDuration = 6000;
        Thread.sleep(1000); // a new second, so a new file name
        call(true, "+15550909");
        assertEquals(1, files(settings.getIncomingFolder()).length);
        // DurationRec stores the media store's value in milliseconds.
        assertEquals(Arrays.asList("6000"), rows("select DurationRec from RECORDS"));
    }

    @Test
    public void failedStartShowsTheErrorNotificationAndScreen() throws Exception {
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getString(R.string.svFolderSave_k), "/proc/no-such-folder").commit();
        call(true, "+15550909");

        NotificationManager manager = (NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // The error notification is posted with id 2.
        Notification error = shadowOf(manager).getNotification(2);
        assertNotNull(error);
        assertEquals(app.getString(R.string.title_notification_recording_error), shadowOf(error).getContentTitle().toString());
        // Its content intent opens ErrorActivity, built here from the saved intent.
        Intent open = shadowOf(error.contentIntent).getSavedIntent();
        ErrorActivity screen = Robolectric.buildActivity(ErrorActivity.class, open).setup().get();
        String message = ((android.widget.TextView) screen.findViewById(R.id.era_tvErrorMessage)).getText().toString();
        assertTrue(message, message.startsWith("Can't create the folder /proc/no-such-folder"));

        screen.findViewById(R.id.era_btnSendEmail).performClick();
        // The send-email button starts a chooser around an ACTION_SEND that carries the error
        // text.
        Intent mail = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Can't create the folder"));
        screen.findViewById(R.id.era_btnClose).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void oldRecordsAreClearedWhenACallEnds() throws Exception {
        // Both recordings date from 2020, well past the 30-day limit set below.
        File old = recording(true, "Old", "+15550000", "01-01-2020", "10-00-00");
        File starred = recording(true, "Kept", "+15550001", "02-01-2020", "10-00-00");
        MainActivity main = mainScreen(2);
        // The first stored record is starred and saved; the surviving Kept row below shows that it
        // is Kept, and the star protects it from clearing.
        main.recordManager.getRecordDao().getAll().get(0).setStarred(true);
        main.recordManager.getRecordDao().update(main.recordManager.getRecordDao().getAll().get(0));
        main.recordManager.getRecordDao().setVisible(true);
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getString(R.string.svAutoClearDay_k), "30").commit();

        // The end of this call runs the clearing: Old's file and row go, Kept stays, and the new
        // Anna Lee row joins it, newest first.
        call(true, "+15550101");
        assertFalse(old.exists());
        assertTrue(starred.exists());
        assertEquals(Arrays.asList("Anna Lee", "Kept"), rows("select NameSubscr from RECORDS order by DateTimeRec desc"));
        assertEquals("Anna Lee", tab(main, 0).getItem(0).getContactName());
        assertEquals("Kept", tab(main, 0).getItem(1).getContactName());
        assertEquals(2, tab(main, 0).getCount());
    }
}
