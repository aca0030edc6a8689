/*
 * Launches the app as the launcher would and checks the main screen built from the recordings
 * folder: four tabs, the action bar counts, and the rules dialog shown on the install day. The
 * first test prints each tab's rows and the action bar, and draws the window into a PNG before
 * asserting, so the output exists even when an assertion fails. Dates are computed from today so
 * the today count stays true on any day. rulesDialog looks up the dialog fragment by tag and type
 * and is shared by the two rules tests.
 */
package com.BraleMex;

import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.BraleMex.logic.CallRecordAdapter;
import com.BraleMex.model.CallRecord;
import com.CallRecordFreeBlack.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the launcher opens the main screen with the recordings of the settings' folder. Run
 * alone, it prints what the screen shows and saves target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest extends AppTest {

    /**
     * File names carry the day in this day-month-year form, as recording expects.
     */
    private static final DateTimeFormatter FILE_DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    /**
     * The list shows an abbreviated month name; a fixed US locale keeps the expected text the same
     * whatever the machine's locale.
     */
    private static final DateTimeFormatter SHOWN_DATE = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US);

    @Test
    public void opensMainScreenWithRecordsOfTheFolder() throws Exception {
        // Boris called today and Anna yesterday, whatever day the test runs
        LocalDate today = LocalDate.now();
        recording(true, "Anna", "+15550101", today.minusDays(1).format(FILE_DATE), "09-30-00");
        recording(false, "Boris", "+15550202", today.format(FILE_DATE), "18-05-10");
        // Expected list texts: the time part of a file name such as 18-05-10 is shown as 18:05:10
        // after the shown date.
        String boris = today.format(SHOWN_DATE) + ", 18:05:10", anna = today.minusDays(1).format(SHOWN_DATE) + ", 09:30:00";

        MainActivity activity = launch().get();
        // The records load asynchronously, so the test waits until the ALL tab holds both of them.
        waitFor(() -> tab(activity, 0) != null && tab(activity, 0).getCount() == 2);

        ViewPager pager = activity.findViewById(R.id.pager);
        StringBuilder screen = new StringBuilder();
        // Pages may create their adapters later, so each tab is waited for before its rows are
        // read.
        for (int position = 0; position < 4; position++) {
            final int p = position;
            waitFor(() -> tab(activity, p) != null);
            screen.append("tab ").append(pager.getAdapter().getPageTitle(position)).append('\n');
            CallRecordAdapter adapter = tab(activity, position);
            for (int i = 0; i < adapter.getCount(); i++) {
                CallRecord record = adapter.getItem(i);
                screen.append("  ").append(record.getContactName()).append(" | ").append(record.getPhoneNumber())
                        .append(" | ").append(record.getFormattedDate()).append('\n');
            }
        }
        // Back to the first tab without animation; the title is polled because it is updated after
        // the page change.
        pager.setCurrentItem(0, false);
        waitFor(() -> activity.getSupportActionBar().getTitle().toString().contains("2"));
        String title = activity.getSupportActionBar().getTitle() + " / " + activity.getSupportActionBar().getSubtitle();
        System.out.println("action bar: " + title + "\n" + screen);

        View root = activity.getWindow().getDecorView();
        // createBitmap refuses a zero width or height, so each side is at least 1 pixel even if
        // the window was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Writing needs an existing target directory relative to the working directory.
        try (FileOutputStream out = new FileOutputStream(new File("target", "start-screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Two records in all and one of them made today.
        assertEquals("All records: 2 / Today: 1", title);
        // ALL lists the newer call first; the true recording lands only in INC, the false one only
        // in OUT, and FAV stays empty.
        assertEquals("tab ALL\n  Boris | +15550202 | " + boris + "\n  Anna | +15550101 | " + anna + "\n"
                + "tab INC\n  Anna | +15550101 | " + anna + "\n"
                + "tab OUT\n  Boris | +15550202 | " + boris + "\n"
                + "tab FAV\n", screen.toString());
    }

    private android.app.AlertDialog rulesDialog(MainActivity activity) {
        // Returns the rules dialog only when the fragment tagged dialog exists and its type
        // argument is 4; any other dialog or none gives null.
        ActionDialogFragment dialog = (ActionDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        return dialog == null || dialog.getArguments().getInt("argDialogType") != 4 ? null : (android.app.AlertDialog) dialog.getDialog();
    }

    @Test
    public void rulesDialogOnInstallDayUntilAccepted() throws Exception {
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // Setting the first install time to now makes the app treat today as the install day.
        info.firstInstallTime = System.currentTimeMillis();
        recording(true, "Anna", "+15550101", "14-12-2026", "09-30-00");

        MainActivity activity = launch().get();
        android.app.AlertDialog rules = rulesDialog(activity);
        assertTrue(rules.isShowing());
        // The recording exists, but nothing is loaded while the rules wait for an answer.
        assertEquals(0, activity.getCurrentFragment().getRecordAdapter().getCount());

        // Accepting stores the choice and only then loads the list, which then holds the one
        // recording.
        rules.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> activity.getCurrentFragment().getRecordAdapter().getCount() == 1);
        assertTrue(settings.isRulesAccepted());
        assertFalse(activity.isFinishing());

        // A second launch on the same day shows no rules dialog once they are accepted.
        MainActivity again = launch().get();
        assertNull(rulesDialog(again));
    }

    @Test
    public void decliningTheRulesClosesTheApp() throws Exception {
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.firstInstallTime = System.currentTimeMillis();

        MainActivity activity = launch().get();
        // Declining makes the activity finish, asynchronously, and leaves the rules unaccepted.
        rulesDialog(activity).getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(activity::isFinishing);
        assertFalse(settings.isRulesAccepted());
    }
}
