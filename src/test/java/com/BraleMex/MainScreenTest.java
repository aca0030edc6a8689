/*
 * Drives the main screen as a user would: each test places recordings, opens the screen, then taps
 * rows, the options menu, the contextual action mode, long-press menus and dialogs. It checks the
 * adapter, the RECORDS table, files on disk, started intents and toasts. The helpers reach rows
 * through the current fragment's ListView and adapter and read the private menu and actionMode
 * fields by reflection. They idle the main looper after each tap, so posted work and dialog
 * fragments exist before anything is asserted. The list shows newest first, so Boris is at
 * position 0 and Anna at 1 until a sort changes that.
 */
package com.BraleMex;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.BraleMex.logic.CallRecordAdapter;
import com.BraleMex.model.CallRecord;
import com.BraleMex.model.PlaybackState;
import com.CallRecordFreeBlack.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen's jobs, each started on the screen the launcher opens, with recordings of
 * Anna (incoming, older) and Boris (outgoing, newer).
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTest {

    private File anna, boris;

    /**
     * Anna is incoming and a day older, Boris outgoing and newer; the 2 passed to mainScreen is
     * the number of recordings just made.
     */
    private MainActivity twoRecords() throws Exception {
        anna = recording(true, "Anna", "+15550101", "14-12-2026", "09-30-00");
        boris = recording(false, "Boris", "+15550202", "15-12-2026", "18-05-10");
        return mainScreen(2);
    }

    private static CallRecordAdapter all(MainActivity activity) {
        // This reads whichever fragment is current, which is why actionsOnCheckedRows calls
        // tab(activity, 0) after looking at tab 3.
        return activity.getCurrentFragment().getRecordAdapter();
    }

    private static List<String> names(CallRecordAdapter adapter) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++)
            names.add(adapter.getItem(i).getContactName());
        return names;
    }

    /** The row view of a position, as the list binds it. */
    private static View row(MainActivity activity, int position) {
        ListView list = activity.getCurrentFragment().getListView();
        // A null convert view asks the adapter for a new row, so the view reflects the item's
        // current state and not a recycled one.
        return all(activity).getView(position, null, list);
    }

    /** Picks the visible item with the id from a menu the screen built, as a tap on it does. */
    private static MenuItem pick(Menu menu, int itemId) {
        MenuItem item = menu.findItem(itemId);
        // Asserting visibility and enablement first stops the test from running an action a user
        // could not tap.
        assertTrue(item.isVisible() && item.isEnabled());
        menu.performIdentifierAction(itemId, 0);
        // Idling lets whatever the action posted run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return item;
    }

    /** Long-presses the list's row at the position; returns the context menu the screen shows. */
    private static AlertDialog longPress(MainActivity activity, int position) {
        ListView list = activity.getCurrentFragment().getListView();
        // getChildAt counts only the rows on screen, so the position is offset by the first
        // visible one: position 1 with first visible 0 is child 1.
        assertTrue(list.getChildAt(position - list.getFirstVisiblePosition()).performLongClick());
        shadowOf(Looper.getMainLooper()).idle();
        // The long-press menu is shown as a dialog, so the latest dialog is that menu.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The context menu's item with the id, as its list shows it. */
    private static MenuItem item(AlertDialog contextMenu, int itemId) {
        return (MenuItem) contextMenu.getListView().getAdapter().getItem(indexOf(contextMenu, itemId));
    }

    private static int indexOf(AlertDialog contextMenu, int itemId) {
        android.widget.ListAdapter items = contextMenu.getListView().getAdapter();
        for (int i = 0; i < items.getCount(); i++)
            if (((MenuItem) items.getItem(i)).getItemId() == itemId)
                return i;
        // Reached when no entry in the menu's list has the id, so the failure names the missing
        // id.
        throw new AssertionError("no item " + itemId);
    }

    /** Taps the item with the id in the context menu. */
    private static void pick(AlertDialog contextMenu, int itemId) {
        // The shadow taps by list index, so the id is first mapped to its row.
        shadowOf(contextMenu).clickOnItem(indexOf(contextMenu, itemId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void check(MainActivity activity, int position) {
        ((View) row(activity, position).findViewById(R.id.iv_cbChecked)).performClick();
    }

    private static AlertDialog dialog(MainActivity activity, int type) {
        // Idling first commits the pending fragment transaction; otherwise findFragmentByTag would
        // return null.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        // The argDialogType argument names the dialog's kind; these tests use 1 for deletion, 3
        // for sorting and 5 for what's new.
        assertEquals(type, fragment.getArguments().getInt("argDialogType"));
        return (AlertDialog) fragment.getDialog();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playback() throws Exception {
        MainActivity activity = twoRecords();
        // This gives Boris 3000 ms and Anna 5000 ms, so the shadow player reports durations and
        // completes on its own.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(boris.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(anna.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        View button = activity.findViewById(R.id.ma_ibPlay);

        ListView list = activity.getCurrentFragment().getListView();
        // Position 1 is Anna, the 5000 ms recording.
        activity.onItemClick(list, row(activity, 1), 1, 1);
        assertEquals(PlaybackState.PLAYING, activity.playerController.getState());
        assertEquals(PlaybackState.PLAYING, all(activity).getItem(1).getPlaybackState());
        assertEquals(View.VISIBLE, row(activity, 1).findViewById(R.id.play_status).getVisibility());

        // Advancing the looper 1100 ms moves playback past one second, so play time reads 00:01
        // against a duration of 00:05.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("00:05", ((TextView) activity.findViewById(R.id.ma_tvDuration)).getText().toString());
        assertEquals("00:01", ((TextView) activity.findViewById(R.id.ma_tvPlayTime)).getText().toString());

        button.performClick();
        assertEquals(PlaybackState.PAUSED, activity.playerController.getState());
        SeekBar seekBar = activity.findViewById(R.id.ma_sbPlayProgress);
        // Seeking to 4000 leaves 1000 ms of Anna's 5000, so the 1500 ms idle below plays her to
        // the end and the player stops.
        seekBar.setProgress(4000);
        activity.onStopTrackingTouch(seekBar);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4000, activity.playerController.getMediaPlayer().getCurrentPosition());
        button.performClick();
        assertEquals(PlaybackState.PLAYING, activity.playerController.getState());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(PlaybackState.STOPPED, activity.playerController.getState());
        assertEquals(View.GONE, row(activity, 1).findViewById(R.id.play_status).getVisibility());

        // stopped: the button plays the tab's first record
        button.performClick();
        assertEquals(PlaybackState.PLAYING, all(activity).getItem(0).getPlaybackState());

        // a file that can't be played leaves the player as it was and says so
        activity.playerController.stop();
        // The deleted file plus an IOException registered for its path make preparing it fail.
        assertTrue(anna.delete());
        ShadowMediaPlayer.addException(DataSource.toDataSource(anna.getPath()), new java.io.IOException("gone"));
        activity.onItemClick(list, row(activity, 1), 1, 1);
        assertEquals(PlaybackState.STOPPED, activity.playerController.getState());
        assertEquals("The record can't be played", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchFiltersTheTabAndCollapsingClearsIt() throws Exception {
        MainActivity activity = twoRecords();
        MenuItem item = optionsMenu(activity).findItem(R.id.mmSearch);
        // Expanding the item creates the SearchView that the queries go into.
        item.expandActionView();
        SearchView search = (SearchView) item.getActionView();

        search.setQuery("BOR", false);
        // Results are awaited with waitFor, not asserted at once. BOR finds Boris despite its
        // case, and 0101 finds Anna by her number's digits.
        waitFor(() -> names(all(activity)).equals(Arrays.asList("Boris")));
        search.setQuery("0101", false);
        waitFor(() -> names(all(activity)).equals(Arrays.asList("Anna")));
        search.setQuery("", false);
        waitFor(() -> all(activity).getCount() == 2);
        search.setQuery("nobody", false);
        waitFor(() -> all(activity).getCount() == 0);

        // Collapsing the view both empties the query and restores the full list.
        item.collapseActionView();
        waitFor(() -> all(activity).getCount() == 2);
        assertEquals("", search.getQuery().toString());
    }

    @Test
    public void actionsOnCheckedRows() throws Exception {
        MainActivity activity = twoRecords();
        // Checking row 0 (Boris) opens the action mode, whose title shows checked over total rows.
        check(activity, 0);
        assertEquals("1/2", actionMode(activity).getTitle().toString());
        Menu actions = actionMode(activity).getMenu();

        // Single-record actions use the checked row, so the call goes to Boris's number.
        pick(actions, R.id.mcmCall);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:+15550202"), call.getData());

        // pick returns the tapped item, so its title shows which action was offered for one
        // unstarred checked row.
        assertEquals(app.getString(R.string.action_add_to_contacts), pick(actions, R.id.mcmAddInContacts).getTitle());
        Intent contact = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, contact.getAction());
        assertEquals("+15550202", contact.getStringExtra(android.provider.ContactsContract.Intents.Insert.PHONE));

        assertEquals(app.getString(R.string.action_add_to_exceptions), pick(actions, R.id.mcmAddInException).getTitle());
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals("Boris", editor.getStringExtra("EXT_TITLE"));
        assertEquals("+15550202", editor.getStringExtra("EXT_PHONE_NUMBER"));

        pick(actions, R.id.mcmShare);
        // The started intent is a chooser, so the real share intent is its EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.fromFile(boris), share.getParcelableExtra(Intent.EXTRA_STREAM));

        assertEquals(app.getString(R.string.action_add_to_favorite), pick(actions, R.id.mcmAddFavorite).getTitle());
        // Ordered by _id descending, Boris holds the higher id and now has Favorite 1, while Anna
        // keeps 0.
        assertEquals(Arrays.asList("Boris|1", "Anna|0"), rows("select NameSubscr, Favorite from RECORDS order by _id desc"));
        // Adding the favourite unchecks the row, which is why row 0 is checked again below.
        assertFalse(all(activity).getItem(0).isChecked());
        // The null check covers tab 3 not yet being created; once it exists it lists only the
        // starred Boris.
        waitFor(() -> tab(activity, 3) != null && names(tab(activity, 3)).equals(Arrays.asList("Boris")));
        tab(activity, 0);

        check(activity, 0);
        pick(actionMode(activity).getMenu(), R.id.mcmCheckAll);
        assertEquals(2, all(activity).countChecked());
        assertEquals("2/2", actionMode(activity).getTitle().toString());
        // With two rows checked, the single-number call action is hidden.
        assertFalse(actionMode(activity).getMenu().findItem(R.id.mcmCall).isVisible());
        pick(actionMode(activity).getMenu(), R.id.mcmShare);
        Intent shareAll = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Several checked records are shared as ACTION_SEND_MULTIPLE, one stream per file.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, shareAll.getAction());
        assertEquals(2, shareAll.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    private static Object field(MainActivity activity, String name) throws Exception {
        // The field is found by name, so renaming menu or actionMode in MainActivity breaks these
        // helpers.
        java.lang.reflect.Field field = MainActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(activity);
    }

    private static android.support.v7.view.ActionMode actionMode(MainActivity activity) throws Exception {
        return (android.support.v7.view.ActionMode) field(activity, "actionMode");
    }

    /** The action bar's menu, as the app created it. */
    private static Menu optionsMenu(MainActivity activity) throws Exception {
        // Idling first makes sure the options menu has been created and stored before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (Menu) field(activity, "menu");
    }

    @Test
    public void longPressActions() throws Exception {
        MainActivity activity = twoRecords();
        // Row 1 is Anna, so the call goes to her number.
        pick(longPress(activity, 1), R.id.mcmCall_1);
        assertEquals(Uri.parse("tel:+15550101"), shadowOf(activity).getNextStartedActivity().getData());

        pick(longPress(activity, 1), R.id.mcmEdit_1);
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecordEditActivity.class.getName(), editor.getComponent().getClassName());
        // The editor gets the record's id; a missing extra would read as 0 and fail the match.
        assertEquals(all(activity).getItem(1).getId(), editor.getIntExtra("EXT_RECORD_ID", 0));

        AlertDialog menu = longPress(activity, 1);
        // The favourite entry toggles. Its title offers adding for an unstarred row and removing
        // for a starred one, so after the second tap both rows have Favorite 0.
        assertEquals(app.getString(R.string.action_add_to_favorite), item(menu, R.id.mcmAddFavorite_1).getTitle());
        pick(menu, R.id.mcmAddFavorite_1);
        assertTrue(all(activity).getItem(1).isStarred());
        menu = longPress(activity, 1);
        assertEquals(app.getString(R.string.action_remove_from_favorite), item(menu, R.id.mcmAddFavorite_1).getTitle());
        pick(menu, R.id.mcmAddFavorite_1);
        assertEquals(Arrays.asList("0", "0"), rows("select Favorite from RECORDS"));

        // The options menu is built first, so the search view exists when the filter action writes
        // Anna's number into it.
        optionsMenu(activity);
        pick(longPress(activity, 1), R.id.mcmFilterNumber_1);
        assertEquals("+15550101", activity.searchView.getQuery().toString());
    }

    @Test
    public void deleteLongPressedRecord() throws Exception {
        MainActivity activity = twoRecords();
        pick(longPress(activity, 1), R.id.mcmDelete_1);
        // Type 1 is the delete confirmation, and for one record its message names the contact.
        AlertDialog dialog = dialog(activity, 1);
        assertEquals("Delete the record of Anna?", shadowOf(dialog).getMessage().toString());
        press(dialog, AlertDialog.BUTTON_POSITIVE);

        assertEquals(Arrays.asList("Boris"), names(all(activity)));
        // Deletion removes the list row, the file and the table row. Tab 1 ends up empty because
        // Anna was its only record.
        assertFalse(anna.exists());
        assertEquals(Arrays.asList("Boris"), rows("select NameSubscr from RECORDS"));
        assertEquals("Record of Anna deleted", ShadowToast.getTextOfLatestToast());
        waitFor(() -> tab(activity, 1) != null && tab(activity, 1).getCount() == 0);
    }

    @Test
    public void deleteCheckedRecords() throws Exception {
        MainActivity activity = twoRecords();
        // Row 0 is Boris, starred here through the long-press menu before Anna at row 1 starts
        // playing.
        pick(longPress(activity, 0), R.id.mcmAddFavorite_1);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(anna.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        activity.onItemClick(activity.getCurrentFragment().getListView(), row(activity, 1), 1, 1);
        assertEquals(PlaybackState.PLAYING, activity.playerController.getState());

        // Boris is starred and Anna plays: Anna stops and goes, Boris stays
        check(activity, 0);
        check(activity, 1);
        pick(actionMode(activity).getMenu(), R.id.mcmDelete);
        AlertDialog dialog = dialog(activity, 1);
        assertEquals("Delete the checked records (2)?", shadowOf(dialog).getMessage().toString());
        // Confirming stops Anna's playback, deletes only her, and toasts her deletion while the
        // starred Boris stays.
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(PlaybackState.STOPPED, activity.playerController.getState());
        assertFalse(activity.playerController.getMediaPlayer().isPlaying());
        assertEquals(Arrays.asList("Boris"), names(all(activity)));
        assertFalse(anna.exists());
        assertEquals(Arrays.asList("Boris"), rows("select NameSubscr from RECORDS"));
        assertEquals("Record of Anna deleted", ShadowToast.getTextOfLatestToast());

        // the starred record, still checked, is only warned about
        assertEquals("1/1", actionMode(activity).getTitle().toString());
        // With only the starred row checked, the confirmed delete removes nothing and shows the
        // favourite warning.
        pick(actionMode(activity).getMenu(), R.id.mcmDelete);
        press(dialog(activity, 1), AlertDialog.BUTTON_POSITIVE);
        assertEquals("Favourite records are not deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Boris"), names(all(activity)));
        assertTrue(boris.exists());
    }

    @Test
    public void sortByNameAscending() throws Exception {
        MainActivity activity = twoRecords();
        assertEquals(Arrays.asList("Boris", "Anna"), names(all(activity)));
        pick(optionsMenu(activity), R.id.mmSort);
        AlertDialog dialog = dialog(activity, 3);
        // Item 1 of the sort list is the name field, and the positive button sorts ascending.
        shadowOf(dialog).clickOnItem(1);
        press(dialog, AlertDialog.BUTTON_POSITIVE);

        assertEquals("NameSubscr", settings.getSortField());
        assertEquals("ASC", settings.getSortType());
        waitFor(() -> names(all(activity)).equals(Arrays.asList("Anna", "Boris")));

        pick(optionsMenu(activity), R.id.mmSort);
        dialog = dialog(activity, 3);
        shadowOf(dialog).clickOnItem(3);
        // Item 3 is the duration field, and the neutral button sorts descending.
        press(dialog, AlertDialog.BUTTON_NEUTRAL);
        assertEquals("DurationRec", settings.getSortField());
        assertEquals("DESC", settings.getSortType());
    }

    @Test
    public void reloadRescansTheFoldersAndHelpOpens() throws Exception {
        MainActivity activity = twoRecords();
        // Carl is created after the screen loaded, so only the reload finds him. As the newest
        // incoming record, he leads both the full list and tab 1.
        recording(true, "Carl", "+15550303", "15-12-2026", "20-00-00");
        pick(optionsMenu(activity), R.id.mmReloadData);
        waitFor(() -> names(all(activity)).equals(Arrays.asList("Carl", "Boris", "Anna")));
        waitFor(() -> tab(activity, 1) != null && names(tab(activity, 1)).equals(Arrays.asList("Carl", "Anna")));

        pick(optionsMenu(activity), R.id.mmHelp);
        // Help is a plain dialog rather than a fragment, so the latest dialog is read directly.
        AlertDialog help = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        assertEquals(app.getString(R.string.msg_help), shadowOf(help).getMessage().toString());
    }

    @Test
    public void whatsNewShowsOncePerVersion() throws Exception {
        MainActivity first = mainScreen(0);
        // The first launch shows the what's-new dialog, type 5.
        AlertDialog changes = dialog(first, 5);
        assertTrue(changes.isShowing());
        assertEquals(app.getString(R.string.msg_сhanges_in_version), shadowOf(changes).getMessage().toString());

        // A second launch in the same app shows no dialog fragment at all.
        MainActivity second = launch().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(second.getSupportFragmentManager().findFragmentByTag("dialog"));
    }
}
