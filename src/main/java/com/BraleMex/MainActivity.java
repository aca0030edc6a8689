/*
 * Drives the main screen of a call-record app. A ViewPager holds one RecordListFragment per
 * CallFilter tab, and each fragment is found by the tag stored in fragmentTags. A RecordsLoader
 * registered under id 12 loads the records, and onLoadComplete then re-filters every tab. A bottom
 * player bar (play button, seek bar, two time labels) follows PlayerController state through
 * refresh and a Handler-posted updater. Checking rows in the current tab opens an ActionMode whose
 * title counts the selection. The context menu, action mode and options menu lead to favorites,
 * exceptions, calling, contacts, sharing and dialogs. Two broadcast receivers are registered in
 * onCreate and unregistered in onDestroy.
 */
package com.BraleMex;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.support.v4.content.Loader;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.SearchView;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ElmeRen.ads.AppUtils;
import com.CallRecordFreeBlack.R;
import com.BraleMex.configurations.SettingsConfigurator;
import com.BraleMex.logic.AppSettings;
import com.BraleMex.logic.CRApplication;
import com.BraleMex.logic.CallFilter;
import com.BraleMex.logic.PlayerController;
import com.BraleMex.logic.CallRecordAdapter;
import com.BraleMex.logic.RecordManager;
import com.BraleMex.logic.RecordViewHolder;
import com.BraleMex.logic.RecordsLoader;
import com.BraleMex.model.CallRecord;
import com.BraleMex.model.PlaybackState;
import static com.BraleMex.model.PlaybackState.*;
import com.BraleMex.model.RecordListView;
import com.BraleMex.model.Subscriber;
import com.google.firebase.crash.FirebaseCrash;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.multi.CompositeMultiplePermissionsListener;
import com.karumi.dexter.listener.multi.DialogOnAnyDeniedMultiplePermissionsListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends AppCompatActivity
        implements Loader.OnLoadCompleteListener,
        ViewPager.OnPageChangeListener,
        ActionMode.Callback,
        SearchView.OnQueryTextListener,
        View.OnClickListener,
        AdapterView.OnItemClickListener,
        SeekBar.OnSeekBarChangeListener,
        RecordListView, RecordListListener {

    /**
     * Holds the application context, set in onCreate. It is used for toasts, intents, AppSettings
     * and the player, not the activity itself.
     */
    public Context context;

    /**
     * Copied from CRApplication.callRecordManager in onCreate. It supplies the record DAO (loading
     * flag, lookups, updates) and the exception DAO used throughout.
     */
    public RecordManager recordManager;

    /**
     * Created in onCreate with this activity as its view, so it stays null until then. Playback
     * state and the MediaPlayer are read through it.
     */
    public PlayerController playerController;

    /**
     * Created lazily by the first startLoader call and reused afterwards; onDestroy stops it only
     * if it was ever created.
     */
    private RecordsLoader recordLoader;

    private ViewPager pager;

    private SectionsPagerAdapter pagerAdapter;

    /**
     * Starts at ALL and changes only in onPageSelected. It keys getCurrentFragment and picks the
     * title format in updateTitles.
     */
    private CallFilter currentTab = CallFilter.ALL;

    /**
     * Assigned in onCreateOptionsMenu, so it is null until the options menu exists; onPageSelected
     * checks for that.
     */
    SearchView searchView;

    /**
     * Created on the UI thread in onCreate; progressUpdater is posted to it and removed from it.
     */
    Handler handler;

    private ActionBar actionBar;
    /**
     * Non-null only while the contextual mode is shown. updateTitles sets it, and
     * onDestroyActionMode clears it.
     */
    private ActionMode actionMode;
    private ActionMode.Callback actionModeCallback;

    /**
     * Kept so the same receiver instances can be unregistered in onDestroy.
     */
    private NewRecordReceiver newRecordReceiver;
    private AutoClearReceiver autoClearReceiver;

    private ImageButton playButton;
    private SeekBar seekBar;
    private TextView playTimeView;
    private TextView durationView;

    /**
     * Maps a CallFilter's toString() to the fragment manager tag of that tab. A filter with no
     * entry here cannot be found by getFragmentFor or getCurrentFragment.
     */
    public HashMap<String, String> fragmentTags = new HashMap<String, String>();

    /**
     * Both icons are built once in onCreate, and refresh swaps the play button between them.
     */
    private com.mikepenz.iconics.IconicsDrawable pauseIcon;
    private com.mikepenz.iconics.IconicsDrawable playIcon;

    /**
     * The options menu saved in onCreateOptionsMenu. The context and action mode handlers use it
     * to expand the search item, so it must exist before they run.
     */
    private Menu menu;

    /**
     * Appends the package name to a fixed prefix; a package a.b gives "ACTION_NEW_RECORD_a.b".
     * Senders must build the same string, because setNewRecordReceiver filters on it.
     */
    public static String newRecordAction() {
        String pkg = CRApplication.getInstance().getApplicationContext().getPackageName();
        return "ACTION_NEW_RECORD_".concat(pkg);
    }

    /**
     * Same scheme as newRecordAction with a different prefix, matched by setAutoClearReceiver.
     */
    public static String autoClearAction() {
        String pkg = CRApplication.getInstance().getApplicationContext().getPackageName();
        return "ACTION_AUTO_CLEAR_".concat(pkg);
    }

    @Override
    public void onLoadComplete(Loader loader, Object data) {
        // Only id 12 is handled, the id registered in startLoader. Every tab whose fragment and
        // adapter already exist is told to filter with an empty query; the others are skipped.
        switch (loader.getId()) {
            case 12:
                for (CallFilter callfilter: CallFilter.values()) {
                    RecordListFragment fragment = getFragmentFor(callfilter);
                    if (fragment != null) {
                        if (fragment.getRecordAdapter() != null) {
                            fragment.getRecordAdapter().getFilter().filter("");
                        }
                    }
                }
                break;
        }
    }

    /**
     * Stops playback before any reload. On the first call it creates the loader, registers this
     * activity under id 12 and forces a load. Later calls only update the show-all flag, and they
     * force a load again only when the record DAO reports isLoaded as false.
     */
    private void startLoader(Boolean reloadAll) {
        playerController.stop();
        boolean needForceLoad = false;
        if (recordLoader == null) {
            recordLoader = new RecordsLoader(context, recordManager, reloadAll);
            recordLoader.registerListener(12, this);
            needForceLoad = true;
        }
        recordLoader.setShowAll(reloadAll);
        // Reduces to needForceLoad || !isLoaded(). For example, a second call while isLoaded is
        // true sets the flag but starts no new load.
        if (needForceLoad || (!needForceLoad & !recordManager.getRecordDao().isLoaded())) {
            recordLoader.forceLoad();
        }
    }

    // Removes the records with the given ids from every loaded tab.
    void removeRecordsByIds(ArrayList<Integer> recordIds) {
        // Fragments that are not attached are skipped, so only existing tabs are changed.
        ArrayList<RecordListFragment> fragments = new ArrayList<RecordListFragment>();
        for (CallFilter callfilter: CallFilter.values()) {
            RecordListFragment recordListFragment = getFragmentFor(callfilter);
            if (recordListFragment != null) {
                fragments.add(recordListFragment);
            }
        }
        // Each id is looked up in each adapter by getItemById. Ids missing from a tab are ignored,
        // so a record shown in only some tabs is removed only where it appears.
        for (Integer recordId: recordIds) {
            int id = recordId;
            for (RecordListFragment fragment: fragments) {
                if (fragment.getRecordAdapter() != null) {
                    CallRecord record = fragment.getRecordAdapter().getItemById(id);
                    if (record != null) {
                        fragment.getRecordAdapter().remove(record);
                    }
                }
            }
        }
        // Notifies once per adapter after all removals rather than per record, then refreshes the
        // today count and the bar titles.
        for (RecordListFragment fragment: fragments) {
            if (fragment.getRecordAdapter() != null) {
                fragment.getRecordAdapter().notifyDataSetChanged();
                fragment.getRecordAdapter().updateTodayCount();
            }
        }
        updateTitles();
    }

    /**
     * Adds nothing beyond the superclass call.
     */
    protected void onStart() {
        super.onStart();
    }

    /**
     * Pauses playback when this app's own process is listed with an importance other than
     * foreground, which means the app has left the screen. If the list is null, nothing is paused.
     */
    protected void onStop() {
        ActivityManager manager = (ActivityManager)getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> lstProcess = manager.getRunningAppProcesses();
        if (lstProcess != null) {
            for (ActivityManager.RunningAppProcessInfo app : lstProcess) {
                // True for any process that is not in the foreground; the check below also needs
                // the process name to match this package.
                boolean state = app.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                if (app.processName.equals(getPackageName()) & state)
                    playerController.pause();
            }
        }
        super.onStop();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        // Must be set before PlayerController and AppSettings are built below, since both receive
        // it.
        context = getApplicationContext();
        handler = new Handler();

        actionBar = getSupportActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayUseLogoEnabled(false);
        // The titles show zero counts until updateTitles runs with loaded data.
        actionBar.setTitle(getString(R.string.title_total_count, 0));
        actionBar.setSubtitle(getString(R.string.today_count, 0));

        recordManager = CRApplication.callRecordManager;

        // Needs recordManager, which is why it follows the assignment above.
        playerController = new PlayerController(context, this, recordManager);

        // When isFirstLaunchToday shows its dialog, records are not loaded here. isVersionChanged
        // stores the current version code and, once per new version, the changes are shown.
        if (!isFirstLaunchToday()) {
            startLoader(false);
            if (isVersionChanged())
                showRecordDialog(5, 0);
        }

        // Asks for four permissions in one request. If any is denied, a dialog is shown, and
        // PermissionListener receives the same results. Exceptions are printed and swallowed, so
        // onCreate goes on.
        try {
            Dexter.withActivity(this)
                    .withPermissions(Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.READ_CONTACTS,
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                    .withListener(new CompositeMultiplePermissionsListener(
                            DialogOnAnyDeniedMultiplePermissionsListener.Builder.withContext(this)
                            .withTitle(R.string.title_grant_permission)
                            .withMessage(R.string.msg_grant_permission)
                            .withButtonText(android.R.string.ok)
                            .build(),
                            new PermissionListener(this)
                            ))
                    .check();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Any failure while checking settings is reported to Firebase Crash and then ignored,
            // so the screen still opens.
            SettingsConfigurator configurator = new SettingsConfigurator(new AppSettings(context), this);
            configurator.checkConfiguration();

        }
        catch(Exception e) {
            FirebaseCrash.report(e);
            e.printStackTrace();
        }
        // The pager adapter receives this activity and the support fragment manager, the manager
        // that getFragmentFor and getCurrentFragment search by tag.
        pagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(pagerAdapter);
        // Page changes reach onPageSelected, which updates currentTab.
        pager.setOnPageChangeListener(this);

        actionModeCallback = this;

        // Both icons use the primary color at 20dp. The play icon is shown first, because playback
        // starts stopped.
        pauseIcon = new com.mikepenz.iconics.IconicsDrawable(this).icon(com.mikepenz.google_material_typeface_library.GoogleMaterial.Icon.gmd_pause).color(getResources().getColor(R.color.colorPrimary)).sizeDp(20);
        playIcon = new com.mikepenz.iconics.IconicsDrawable(this).icon(com.mikepenz.google_material_typeface_library.GoogleMaterial.Icon.gmd_play_arrow).color(getResources().getColor(R.color.colorPrimary)).sizeDp(20);
        playButton = (ImageButton) findViewById(R.id.ma_ibPlay);
        playButton.setImageDrawable(playIcon);
        playButton.setOnClickListener(this);

        seekBar = (SeekBar) findViewById(R.id.ma_sbPlayProgress);
        seekBar.setOnSeekBarChangeListener(this);

        playTimeView = (TextView) findViewById(R.id.ma_tvPlayTime);
        durationView = (TextView) findViewById(R.id.ma_tvDuration);

        // Must follow the findViewById calls, because it writes to the labels and the seek bar.
        resetPlayback(true);

        // Both receivers are unregistered in onDestroy, which keeps registration paired with this
        // call.
        setNewRecordReceiver(true);
        setAutoClearReceiver(true);
    }

    @Override
    public void onBackPressed() {
        // While the record DAO reports isLoaded, back shows a warning toast and the activity stays
        // open. Otherwise the normal back handling runs.
        if (recordManager.getRecordDao().isLoaded()) {
            Toast.makeText(this, R.string.msg_warning_scan_records, Toast.LENGTH_LONG).show();
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Tears down in order: cancel any pending delete, stop the player, clear the bar and its
        // pending updates, unregister the receivers, then stop the loader if it exists.
        playerController.cancelDelete();
        playerController.stop();
        resetPlayback(true);
        setNewRecordReceiver(false);
        setAutoClearReceiver(false);
        if (recordLoader != null) {
            recordLoader.stopLoading();
        }
        super.onDestroy();
    }

    /**
     * The MediaPlayer reports milliseconds, so the seek bar's range is also in milliseconds. A
     * 65000 ms track gives max 65000, and progress is the current position.
     */
    void updatePlaybackUi() {
        int duration = playerController.getMediaPlayer().getDuration();
        int mCurrentPosition = playerController.getMediaPlayer().getCurrentPosition();
        durationView.setText(AppUtils.formatDuration(duration));
        playTimeView.setText(AppUtils.formatDuration(mCurrentPosition));
        seekBar.setMax(duration);
        seekBar.setProgress(playerController.getMediaPlayer().getCurrentPosition());
    }

    private void scheduleProgressUpdate() {
        // Posts one update 100 ms ahead. Another is scheduled only when this method runs again, as
        // refresh does for PLAYING and onStopTrackingTouch does while playing.
        handler.postDelayed(progressUpdater, 100);
    }

    /**
     * Kept as one instance, so removeCallbacks in resetPlayback and onStartTrackingTouch cancel
     * exactly what was posted.
     */
    private Runnable progressUpdater = new RefreshTask(this);

    /**
     * With clearTrack true, the labels reset to 00:00 and the seek bar to 0 of 100. With false,
     * the shown position stays, as used on pause. Pending updates are removed in both cases.
     */
    private void resetPlayback(Boolean clearTrack) {
        if (clearTrack) {
            durationView.setText("00:00");
            playTimeView.setText("00:00");
            seekBar.setMax(100);
            seekBar.setProgress(0);
        }
        handler.removeCallbacks(progressUpdater);
    }

    public final void pausePlayback() {
        playerController.pause();
    }

    @Override
    public void onClick(View view) {
        // PLAYING pauses and PAUSED resumes. Any other state calls playNext, but only while the
        // record DAO reports isLoaded as false.
        if (view.getId() == R.id.ma_ibPlay) {
            switch (playerController.getState())
            {
                case PLAYING: playerController.pause(); break;
                case PAUSED: playerController.resume(); break;
                default:
                    if (!recordManager.getRecordDao().isLoaded())
                        playerController.playNext();
                    break;
            }
        }
    }

    @Override
    public final void refresh() {
        // Matches the bar to the player state. PLAYING starts the updater and shows the pause
        // icon. PAUSED stops updates but keeps the position. STOPPED also clears the labels. Any
        // other state leaves the bar unchanged.
        switch (playerController.getState())
        {
            case PLAYING:
                scheduleProgressUpdate();
                playButton.setImageDrawable(pauseIcon);
                break;
            case PAUSED:
                resetPlayback(false);
                playButton.setImageDrawable(playIcon);
                break;
            case STOPPED:
                resetPlayback(true);
                playButton.setImageDrawable(playIcon);
                break;
            default: break;
        }
        // The current tab's rows are redrawn so they can reflect the new playback state. A missing
        // fragment or adapter is skipped.
        RecordListFragment recordListFragment = getCurrentFragment();
        if (recordListFragment != null) {
            if (recordListFragment.getRecordAdapter() != null) {
                recordListFragment.getRecordAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showRecords(final ArrayList<CallRecord> records, final String message) {
        // Only tabs whose fragments exist are collected. Each given record is removed from each of
        // their adapters, then counts and titles are refreshed.
        ArrayList<RecordListFragment> fragments = new ArrayList<RecordListFragment>();
        for (CallFilter callfilter: CallFilter.values()) {
            RecordListFragment recordListFragment = getFragmentFor(callfilter);
            if (recordListFragment != null) {
                fragments.add(recordListFragment);
            }
        }
        for (CallRecord record: records) {
            for (RecordListFragment fragment: fragments) {
                if (fragment.getRecordAdapter() != null) {
                    fragment.getRecordAdapter().remove(record);
                }
            }
        }
        for (RecordListFragment fragment: fragments) {
            if (fragment.getRecordAdapter() != null) {
                fragment.getRecordAdapter().notifyDataSetChanged();
                fragment.getRecordAdapter().updateTodayCount();
            }
        }
        updateTitles();
        // The toast depends on the count. One record shows its name, two or more show the number
        // removed, and none shows the message if it is not empty.
        int countDeleted = records.size();
        if (countDeleted == 1) {
            CallRecord record = records.get(0);
            int resId = R.string.unknown;
            String normalizedName = "";
            if (record != null) {
                // When the contact name equals the R.string.unknown text, ignoring case, the phone
                // number is shown instead of that name.
                if (record.getContactName().toUpperCase().equals(getString(resId).toUpperCase())) {
                    normalizedName = record.getPhoneNumber();
                }
                else {
                    normalizedName = record.getContactName();
                }
            }
            Toast.makeText(context, getString(R.string.info_record_deleted, normalizedName), Toast.LENGTH_SHORT).show();
        }
        if (countDeleted > 1) {
            Toast.makeText(context, getString(R.string.info_records_deleted, countDeleted), Toast.LENGTH_SHORT).show();
        }
        // The non-short-circuit & evaluates message.equals for any count, so message must never be
        // null.
        if (countDeleted == 0 & !message.equals("")) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    private static Intent createShareIntent(ArrayList<CallRecord> records) {
        Intent intent;
        if (records.size() == 1) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(records.get(0).getPath())));
            intent.setType("audio/*");
        }
        else {
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("audio/*");
            ArrayList<Uri> arrFiles = new ArrayList<Uri>();
            for (CallRecord record: records) {
                arrFiles.add(Uri.fromFile(new File(record.getPath())));
            }
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrFiles);
        }
        return intent;
    }

    /**
     * A true argument builds and registers a new receiver for newRecordAction. A false argument
     * unregisters the stored one, if one was ever created.
     */
    private void setNewRecordReceiver(Boolean set) {
        if (set) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(newRecordAction());
            newRecordReceiver = new NewRecordReceiver(this);
            registerReceiver(newRecordReceiver, intentFilter);
        }
        else {
            if (newRecordReceiver != null)
                unregisterReceiver(newRecordReceiver);
        }
    }

    /**
     * Works like setNewRecordReceiver, but for autoClearAction and AutoClearReceiver.
     */
    private void setAutoClearReceiver(Boolean set) {
        if (set) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(autoClearAction());
            autoClearReceiver = new AutoClearReceiver(this);
            registerReceiver(autoClearReceiver, intentFilter);
        }
        else {
            if (autoClearReceiver != null)
                unregisterReceiver(autoClearReceiver);
        }
    }


    /**
     * Stars each record and saves it through the DAO. If the favorites tab and its adapter exist,
     * any record that tab lacks is also inserted at its top. When saveChecks is true, each
     * record's checked flag is cleared.
     */
    public void addToFavorites(ArrayList<CallRecord> records, Boolean saveChecks) {
        RecordListFragment recordListFragment = getFragmentFor(CallFilter.FAV);
        int count = records.size();
        if (recordListFragment != null && recordListFragment.getRecordAdapter() != null) {
            CallRecordAdapter adapter = recordListFragment.getRecordAdapter();
            for (int i = 0; i < count; i++) {
                CallRecord record = records.get(i);
                record.setStarred(true);
                if (saveChecks)
                    record.setChecked(false);
                // The getItemById check avoids duplicates in the favorites tab when a record is
                // already starred there.
                if (adapter.getItemById(record.getId()) == null) {
                    adapter.insert(record, 0);
                }
                recordManager.getRecordDao().update(record);
            }
            adapter.notifyDataSetChanged();
            adapter.updateTodayCount();
        }
        else {
            // With no favorites adapter, the records are still starred and saved, so the tab shows
            // them after its next load.
            for (int i = 0; i < count; i++) {
                CallRecord record = records.get(i);
                record.setStarred(true);
                if (saveChecks)
                    record.setChecked(false);
                recordManager.getRecordDao().update(record);
            }
        }
        recordManager.getRecordDao().setVisible(true);
        // The current tab's fragment and adapter are used without a null check, so they must exist
        // here.
        getCurrentFragment().getRecordAdapter().notifyDataSetChanged();
        Toast.makeText(context, getString(R.string.info_added_to_favorites, records.size()), Toast.LENGTH_SHORT).show();
        // updateTitles can also end the action mode once no checked records remain.
        updateTitles();
    }

    /**
     * Mirrors addToFavorites. Each record is unstarred and saved, and it is removed from the
     * favorites adapter when that adapter exists.
     */
    public void removeFromFavorites(ArrayList<CallRecord> records, Boolean saveChecks) {
        RecordListFragment recordListFragment = getFragmentFor(CallFilter.FAV);
        int count = records.size();
        if (recordListFragment != null && recordListFragment.getRecordAdapter() != null) {
            CallRecordAdapter adapter = recordListFragment.getRecordAdapter();
            for (int i = 0; i < count; i++) {
                CallRecord record = records.get(i);
                record.setStarred(false);
                if (saveChecks)
                    record.setChecked(false);
                adapter.remove(record);
                recordManager.getRecordDao().update(record);
            }
            adapter.notifyDataSetChanged();
            adapter.updateTodayCount();
        }
        else {
            for (int i = 0; i < count; i++) {
                CallRecord record = records.get(i);
                record.setStarred(false);
                if (saveChecks)
                    record.setChecked(false);
                recordManager.getRecordDao().update(record);
            }
        }
        recordManager.getRecordDao().setVisible(true);
        getCurrentFragment().getRecordAdapter().notifyDataSetChanged();
        Toast.makeText(context, getString(R.string.info_removed_from_favorites, records.size()), Toast.LENGTH_SHORT).show();
        updateTitles();
    }

    /**
     * Runs only while an action mode is active. Callers in this class pass the current fragment.
     */
    private void updateActionModeMenu(RecordListFragment recordListFragment) {
        if (actionMode != null) {
            int selectionState = getCurrentFragment().getRecordAdapter().getSelectionState();
            final Menu menu = actionMode.getMenu();
            MenuItem favMenu = menu.findItem(R.id.mcmAddFavorite);
            // selectionState 1 turns the item into remove-from-favorites with the gray icon, and 2
            // or 3 into add with the color icon. Other values keep the current title, which
            // onActionItemClicked later compares to decide the action.
            switch (selectionState) {
                case 1:
                    favMenu.setTitle(getString(R.string.action_remove_from_favorite));
                    favMenu.setIcon(R.drawable.ic_menu_favorit_gray);
                    break;
                case 2: case 3:
                    favMenu.setTitle(getString(R.string.action_add_to_favorite));
                    favMenu.setIcon(R.drawable.ic_menu_favorit_color);
                    break;
                default: break;
            }
            MenuItem menuItemAddInException = menu.findItem(R.id.mcmAddInException);
            MenuItem menuItemEditRecord = menu.findItem(R.id.mcmEdit);
            MenuItem menuItemCall = menu.findItem(R.id.mcmCall);
            MenuItem menuItemFilter = menu.findItem(R.id.mcmFilterNumber);

            MenuItem menuItemAddInContacts = menu.findItem(R.id.mcmAddInContacts);
            // With more than one record checked, the single-record actions are hidden. With
            // exactly one, they are shown and their titles match that record. With none, their
            // visibility stays as it was.
            if (recordListFragment.getRecordAdapter().countChecked() > 1) {
                menuItemAddInContacts.setVisible(false);
                menuItemAddInException.setVisible(false);
                menuItemEditRecord.setVisible(false);
                menuItemCall.setVisible(false);
                menuItemFilter.setVisible(false);
            }
            if (recordListFragment.getRecordAdapter().countChecked() == 1) {
                menuItemAddInContacts.setVisible(true);
                menuItemAddInException.setVisible(true);
                menuItemEditRecord.setVisible(true);
                menuItemCall.setVisible(true);
                menuItemFilter.setVisible(true);
                CallRecord record = recordListFragment.getRecordAdapter().getFirstChecked();
                // The title chosen here selects the action later: open the contact if the number
                // is known, otherwise add it.
                if (AppUtils.isContact(context, record.getPhoneNumber())) {
                    menuItemAddInContacts.setTitle(getString(R.string.action_open_contact));
                }
                else {
                    menuItemAddInContacts.setTitle(getString(R.string.action_add_to_contacts));
                }
                // The number already on the exception list gives the delete title, otherwise the
                // add title; onActionItemClicked branches on this text.
                if (recordManager.getExceptionDao().findByName(record.getPhoneNumber()) != null) {
                    menuItemAddInException.setTitle(getString(R.string.action_delete_from_exceptions));
                }
                else {
                    menuItemAddInException.setTitle(getString(R.string.action_add_to_exceptions));
                }
            }

        }
    }

    RecordListFragment getFragmentFor(CallFilter callfilter) {
        // Looks the fragment up by the tag stored for the filter's string name, and casts the
        // result.
        return (RecordListFragment)getSupportFragmentManager().findFragmentByTag(fragmentTags.get(callfilter.toString()));
    }

    /**
     * Requires the current tab's fragment and adapter. The checked count opens or closes the
     * action mode, then the titles are written to the mode or to the action bar.
     */
    final void updateTitles(){
        RecordListFragment recordListFragment = getCurrentFragment();
        final int selectedCount = recordListFragment.getRecordAdapter().countChecked();
        if (selectedCount > 0) {
            if (actionMode == null) {
                // The mode is created once through actionModeCallback and stays until
                // onDestroyActionMode clears the field.
                actionMode = startSupportActionMode(actionModeCallback);
            }
        }
        else {
            if (actionMode != null) {
                actionMode.finish();
            }
        }
        // Read after the mode may have started or finished above, so the titles go to whichever
        // bar is shown.
        Boolean isActionMode = actionMode != null;
        String[] titles = new String[2];
        StringBuilder totalString = new StringBuilder();
        StringBuilder todayString = new StringBuilder();
        CallRecordAdapter adapter = recordListFragment.getRecordAdapter();
        if (isActionMode) {
            // The mode's title is checked/total; for example, 2 of 15 rows checked gives "2/15".
            // The subtitle stays empty.
            totalString.append(selectedCount).append("/").append(adapter.getCount());
        }
        else {
            // Each tab has its own count string, and any filter not listed falls back to the total
            // format.
            switch (currentTab) {
                case INC:
                    totalString.append(getString(R.string.title_inc_count, adapter.getCount()));
                    break;
                case OUT:
                    totalString.append(getString(R.string.title_out_count, adapter.getCount()));
                    break;
                case FAV:
                    totalString.append(getString(R.string.title_fav_count, adapter.getCount()));
                    break;
                default:
                    totalString.append(getString(R.string.title_total_count, adapter.getCount()));
                    break;
            }
            todayString.append(getString(R.string.today_count, adapter.getTodayCount()));
        }
        titles[0] = totalString.toString();
        titles[1] = todayString.toString();
        if (isActionMode) {
            actionMode.setTitle(titles[0]);
            actionMode.setSubtitle(titles[1]);
            updateActionModeMenu(recordListFragment);
        }
        else {
            actionBar.setTitle(titles[0]);
            actionBar.setSubtitle(titles[1]);
        }
    }

    /**
     * Empties every existing tab and hides its list if the fragment is attached. The titles then
     * show zero counts, and startLoader runs with reloadAll.
     */
    public final void reloadRecords(Boolean reloadAll) {
        for (CallFilter callfilter: CallFilter.values()) {
            RecordListFragment recordListFragment = getFragmentFor(callfilter);
            if (recordListFragment != null) {
                if (recordListFragment.getRecordAdapter() != null) {
                    recordListFragment.getRecordAdapter().clear();
                    if (recordListFragment.isAdded())
                        recordListFragment.setListShown(false);
                }
            }
        }
        updateTitles();
        startLoader(reloadAll);
    }

    public void openRecordEditor(int callRecordId) {
        Intent intent = new Intent();
        intent.setClass(context, RecordEditActivity.class);
        intent.putExtra("EXT_RECORD_ID", callRecordId);
        // Request code 1 is handled in onActivityResult, which reads EXT_RECORD_ID back from the
        // result.
        startActivityForResult(intent, 1);
    }

    public void openExceptionEditor(String title, String number, int recordType) {
        Intent intent = new Intent();
        intent.setClass(context, EditExceptionActivity.class);
        intent.putExtra("EXT_TITLE", title);
        intent.putExtra("EXT_PHONE_NUMBER", number);
        // EXT_TYPE_EXCEPTION is always sent as 1, and the title and number come from the
        // arguments.
        intent.putExtra("EXT_TYPE_EXCEPTION", 1);
        startActivity(intent);
    }

    public void openFeedback() {
        AppUtils.sendFeedback(this);
    }

    public void removeException(int subscriberId) {
        recordManager.getExceptionDao().deleteById(subscriberId);
        recordManager.getExceptionDao().deleteAll();
        Toast.makeText(context, getString(R.string.info_exception_removed), Toast.LENGTH_SHORT).show();
    }

    public void openSettings() {
        Intent intent = new Intent();
        intent.setClass(context, SettingsActivity.class);
        startActivity(intent);
    }

    /**
     * ACTION_CALL dials at once rather than opening the dialer, so it needs the CALL_PHONE
     * permission requested in onCreate.
     */
    public final void callNumber(String number) {
        Uri uri = Uri.parse("tel:" + number);
        Intent intent = new Intent(Intent.ACTION_CALL, uri);
        startActivity(intent);
    }

    private void openOrAddContact(String number) {
        Intent intent = new Intent();
        // A contact id above 0 opens that contact. Otherwise, the insert screen opens with the
        // number filled in.
        int contactId = AppUtils.lookupContactId(context, number);
        if (contactId > 0) {
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(contactId));
            intent.setData(uri);
        }
        else {
            intent.setAction(Intent.ACTION_INSERT);
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, number);
            intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
        }
        startActivity(intent);
    }

    /**
     * The dialog reads its type and record id from arguments. Type codes used here are 1 for
     * delete, 3 for sort, 4 on a first launch and 5 after a version change.
     */
    private void showRecordDialog(int typeDialog, int recordId) {
        ActionDialogFragment dialog = new ActionDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("argDialogType", typeDialog);
        arguments.putInt("argIDRecord", recordId);
        dialog.setArguments(arguments);
        dialog.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Returns true only when the first install and now format to the same yyyyMMdd string and the
     * rules are not yet accepted. Before API 9 only the rules flag counts. A true result also
     * shows dialog type 4, and any exception gives false.
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    private Boolean isFirstLaunchToday() {
        Boolean result = false;
        PackageInfo pInfo;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            AppSettings appSettings = new AppSettings(context);
            if (Build.VERSION.SDK_INT >= 9)
            {
                Date currentDate = new Date(System.currentTimeMillis());
                Date installDate = new Date(pInfo.firstInstallTime);
                // compareTo returning 0 means the two formatted strings are equal.
                boolean isToday = format.format(currentDate).compareTo(format.format(installDate)) == 0;
                result = isToday & !appSettings.isRulesAccepted();
            }
            else {
                result = !appSettings.isRulesAccepted();
            }
            if (result) {
                showRecordDialog(4, -1);
            }
        }
        catch (Exception e) {
            result = false;
        }
        return result;
    }

    /**
     * Compares the stored version code with the installed one. On a mismatch it stores the new
     * code and returns true, so a second call returns false. For example, stored 7 with installed
     * 8 returns true and stores 8. Exceptions give false.
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public final Boolean isVersionChanged() {
        Boolean result = false;
        PackageInfo pInfo;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            int oldVersion;
            int currentVersion;
            currentVersion = pInfo.versionCode;
            AppSettings appSettings = new AppSettings(context);
            oldVersion = appSettings.getVerForDialogUpdating();
            if (oldVersion != currentVersion) {
                result = true;
                appSettings.setVerForDialogUpdating(currentVersion);
            }
        }
        catch (Exception e) {
            result = false;
        }
        return result;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo info) {
        super.onCreateContextMenu(menu, view, info);
        // The inflated menu is adjusted only when the record is found; the header title is always
        // set.
        getMenuInflater().inflate(R.menu.main_cntx_menu_1, menu);
        AdapterView.AdapterContextMenuInfo adapterContextMenuInfo = (AdapterView.AdapterContextMenuInfo) info;
        // Rows carry a RecordViewHolder in their view tag, and its fields are read below. If the record
        // lookup returns null, the inflated titles are left unchanged.
        RecordViewHolder holder = (RecordViewHolder) adapterContextMenuInfo.targetView.getTag();
        CallRecord record = recordManager.getRecordDao().getRecord(holder.id);
        if (record != null) {
            MenuItem favMenu = menu.findItem(R.id.mcmAddFavorite_1);
            // A starred record gets the remove title and gray icon. onContextItemSelected compares
            // these titles to choose add or remove.
            if (record.isStarred()) {
                favMenu.setTitle(getString(R.string.action_remove_from_favorite));
                favMenu.setIcon(R.drawable.ic_menu_favorit_gray);
            }
            else {
                favMenu.setTitle(getString(R.string.action_add_to_favorite));
                favMenu.setIcon(R.drawable.ic_menu_favorit_color);
            }
            Boolean isContact = AppUtils.isContact(context, record.getPhoneNumber());
            MenuItem menuItemAddInContacts = menu.findItem(R.id.mcmAddInContacts_1);
            if (isContact) {
                menuItemAddInContacts.setTitle(getString(R.string.action_open_contact));
            } else {
                menuItemAddInContacts.setTitle(getString(R.string.action_add_to_contacts));
            }
            // Looked up by phone number, the same key used in onContextItemSelected and
            // updateActionModeMenu.
            Subscriber subscriber = recordManager.getExceptionDao().findByName(record.getPhoneNumber());
            Boolean isExcepted = subscriber != null;
            MenuItem menuItemAddInException = menu.findItem(R.id.mcmAddInException_1);
            if (isExcepted) {
                menuItemAddInException.setTitle(getString(R.string.action_delete_from_exceptions));
            } else {
                menuItemAddInException.setTitle(getString(R.string.action_add_to_exceptions));
            }
        }
        menu.setHeaderTitle(getString(R.string.dialog_title_actions));
    }

    @Override
    public boolean onContextItemSelected(MenuItem menuItem) {
        // The superclass result is returned unchanged, whichever item is handled below.
        boolean result = super.onContextItemSelected(menuItem);
        AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) menuItem.getMenuInfo();
        RecordViewHolder holder = (RecordViewHolder) menuInfo.targetView.getTag();
        if (menuItem.getItemId() == R.id.mcmEdit_1) {
            openRecordEditor(holder.id);
        }
        else if (menuItem.getItemId() == R.id.mcmAddFavorite_1) {
            // Chooses between adding and removing by comparing the item's title with the strings
            // set in onCreateContextMenu.
            if (menuItem.getTitle().equals(getString(R.string.action_add_to_favorite))) {
                ArrayList<CallRecord> records = new ArrayList<CallRecord>();
                records.add(recordManager.getRecordDao().getRecord(holder.id));
                addToFavorites(records, false);
            }
            else if (menuItem.getTitle().equals(getString(R.string.action_remove_from_favorite))) {
                ArrayList<CallRecord> records = new ArrayList<CallRecord>();
                records.add(recordManager.getRecordDao().getRecord(holder.id));
                removeFromFavorites(records, false);
            }
        }
        else if (menuItem.getItemId() == R.id.mcmAddInException_1) {
            if (menuItem.getTitle().equals(getString(R.string.action_add_to_exceptions))) {
                openExceptionEditor(holder.contactName.getText().toString(),
                        holder.phoneNumber.getText().toString(),
                        1);
            }
            else if (menuItem.getTitle().equals(getString(R.string.action_delete_from_exceptions))) {
                // The exception is looked up by the number text shown in the row, not by the
                // stored record.
                Subscriber subscriber = recordManager.getExceptionDao()
                        .findByName(holder.phoneNumber.getText().toString());
                removeException(subscriber.getId());
            }
        }
        else if (menuItem.getItemId() == R.id.mcmCall_1) {
            CallRecord record = recordManager.getRecordDao().getRecord(holder.id);
            if (record != null && record.getId() > 0) {
                callNumber(record.getPhoneNumber());
            }
        }
        else if (menuItem.getItemId() == R.id.mcmFilterNumber_1) {
            // Uses the saved options menu. Setting the query reaches onQueryTextChange, which
            // filters the current tab without submitting.
            MenuItem searchMenuItem = menu.findItem(R.id.mmSearch);
            searchMenuItem.expandActionView();
            searchView.setQuery(holder.phoneNumber.getText().toString(), false);
        }
        else if (menuItem.getItemId() == R.id.mcmAddInContacts_1) {
            openOrAddContact(holder.phoneNumber.getText().toString());
        }
        else if (menuItem.getItemId() == R.id.mcmShare_1) {
            ArrayList<CallRecord> items = new ArrayList<CallRecord>();
            items.add(recordManager.getRecordDao().getRecord(holder.id));
            startActivity(Intent.createChooser(createShareIntent(items), getString(R.string.title_share)));
        }
        else if (menuItem.getItemId() == R.id.mcmCheckAll_1) {
            getCurrentFragment().getRecordAdapter().selectAll();
            updateTitles();
        }
        else if (menuItem.getItemId() == R.id.mcmDelete_1) {
            // Opens the delete dialog with this row's record id.
            showRecordDialog(1, holder.id);
        }
        return result;
    }

    public final RecordListFragment getCurrentFragment() {
        // Uses currentTab as the key, so the result changes as soon as onPageSelected updates it.
        return (RecordListFragment)getSupportFragmentManager().findFragmentByTag(fragmentTags.get(currentTab.toString()));
    }

    @Override
    public final CallFilter getCurrentTab() {
        return currentTab;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is saved for the context and action mode handlers, which expand the search item
        // through it.
        this.menu = menu;
        getMenuInflater().inflate(R.menu.main_menu, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.mmSearch);
        searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        searchView.setOnQueryTextListener(this);
        searchView.setIconifiedByDefault(true);
        searchView.setSubmitButtonEnabled(true);
        searchView.setQueryHint(getString(R.string.hint_search));
        // Expanding and collapsing the search item are handled by MainSearchListener.
        MenuItemCompat.setOnActionExpandListener(searchMenuItem, new MainSearchListener(this));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.mmSettings) {
            openSettings();
        }
        else if (menuItem.getItemId() == R.id.mmReloadData) {
            // Reloads with reloadAll true, which the loader receives through setShowAll.
            reloadRecords(true);
        }
        else if (menuItem.getItemId() == R.id.mmCheckAll) {
            RecordListFragment fragment = getCurrentFragment();
            if (fragment != null) {
                if (fragment.getRecordAdapter() != null) {
                    fragment.getRecordAdapter().selectAll();
                    fragment.getRecordAdapter().notifyDataSetChanged();
                    // updateTitles starts the action mode once rows are checked.
                    updateTitles();
                }
            }
        }
        else if (menuItem.getItemId() == R.id.mmSort) {
            showRecordDialog(3, 0);
        }
        else if (menuItem.getItemId() == R.id.mmHelp) {
            AppUtils.openHelp(this);
        }
        // Every item still passes to the superclass, and its result is returned.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The clicked row's tag must be a RecordViewHolder, as in the context menu handlers.
        RecordViewHolder holder = (RecordViewHolder) view.getTag();
        // Passes the row's record id to togglePlayback.
        playerController.togglePlayback(holder.id);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Checks are cleared in the tab being left, because currentTab still names it at this
        // point.
        RecordListFragment recordListFragment = getCurrentFragment();
        if (recordListFragment.getRecordAdapter() != null)
            recordListFragment.getRecordAdapter().deselectAll();
        // Any open search is collapsed so its filter does not carry over to the new tab.
        if (searchView != null && !searchView.isIconified()) {
            menu.findItem(R.id.mmSearch).collapseActionView();
            searchView.onActionViewCollapsed();
        }
        // Pages 0 to 3 map to ALL, INC, OUT and FAV; any other index falls back to ALL.
        switch (position) {
            case 0: currentTab = CallFilter.ALL; break;
            case 1: currentTab = CallFilter.INC; break;
            case 2: currentTab = CallFilter.OUT; break;
            case 3: currentTab = CallFilter.FAV; break;
            default: currentTab = CallFilter.ALL; break;
        }
        recordListFragment = getCurrentFragment();
        // An empty adapter in the new tab is filled by filtering with an empty query, but only
        // while the DAO reports isLoaded as false.
        if (!recordManager.getRecordDao().isLoaded() & recordListFragment.getRecordAdapter().getCount() == 0) {
            recordListFragment.getRecordAdapter().getFilter().filter("");
        }
        recordListFragment.getRecordAdapter().notifyDataSetChanged();
        updateTitles();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public final void onSectionChanged(CallFilter callfilter) {
        // Titles are refreshed only when the changed section is the tab on screen.
        if (getCurrentFragment().sectionType == callfilter) {
            updateTitles();
        }
    }

    @Override
    public void onHeaderClicked(View header) {
        updateTitles();
    }

    /**
     * Returning true lets the mode start with the inflated items.
     */
    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        actionMode.getMenuInflater().inflate(R.menu.main_cntx_menu, menu);
        menu.findItem(R.id.mcmShare);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // Fixes the titles and visibility of the items directly, so they match the current
        // selection.
        RecordListFragment recordListFragment = getCurrentFragment();
        updateActionModeMenu(recordListFragment);
        return false;
    }

    /**
     * Acts on the current tab's checked rows. Single-record actions use getFirstChecked; the other
     * actions use every checked row. Every item returns false.
     */
    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        ArrayList<CallRecord> records;
        if (menuItem.getItemId() == R.id.mcmEdit) {
            // Reached only from the edit item, which updateActionModeMenu shows when exactly one
            // row is checked.
            openRecordEditor(getCurrentFragment().getRecordAdapter().getFirstChecked().getId());
        }
        else if (menuItem.getItemId() == R.id.mcmAddFavorite) {
            if (menuItem.getTitle().equals(getString(R.string.action_add_to_favorite))) {
                addToFavorites(getCurrentFragment().getRecordAdapter().getCheckedItems(), true);
            }
            else if (menuItem.getTitle().equals(getString(R.string.action_remove_from_favorite))) {
                removeFromFavorites(getCurrentFragment().getRecordAdapter().getCheckedItems(), true);
            }
        }
        else if (menuItem.getItemId() == R.id.mcmAddInException) {
            CallRecord record = getCurrentFragment().getRecordAdapter().getFirstChecked();
            if (menuItem.getTitle().equals(getString(R.string.action_add_to_exceptions))) {
                if (record != null) {
                    openExceptionEditor(record.getContactName(),
                            record.getPhoneNumber(),
                            1);
                }
            }
            else if (menuItem.getTitle().equals(getString(R.string.action_delete_from_exceptions))) {
                if (record != null) {
                    Subscriber subscriber = recordManager.getExceptionDao().findByName(record.getPhoneNumber());
                    if (subscriber != null) {
                        removeException(subscriber.getId());
                    }
                }
            }
        }
        else if (menuItem.getItemId() == R.id.mcmCall) {
            CallRecord record = getCurrentFragment().getRecordAdapter().getFirstChecked();
            if (record != null && record.getId() > 0) {
                callNumber(record.getPhoneNumber());
            }
        }
        else if (menuItem.getItemId() == R.id.mcmFilterNumber) {
            CallRecord record = getCurrentFragment().getRecordAdapter().getFirstChecked();
            if (record != null) {
                MenuItem searchMenuItem = menu.findItem(R.id.mmSearch);
                searchMenuItem.expandActionView();
                // Submitting the query reaches onQueryTextSubmit, which filters the current tab.
                searchView.setQuery(record.getPhoneNumber(), true);
            }
        }
        else if (menuItem.getItemId() == R.id.mcmAddInContacts) {
            CallRecord record = getCurrentFragment().getRecordAdapter().getFirstChecked();
            if (record != null) {
                openOrAddContact(record.getPhoneNumber());
            }
        }
        else if (menuItem.getItemId() == R.id.mcmCheckAll) {
            getCurrentFragment().getRecordAdapter().selectAll();
            updateTitles();
        }
        else if (menuItem.getItemId() == R.id.mcmDelete) {
            // Passes record id 0, while the context menu passes the row's id; the dialog receives
            // both through argIDRecord.
            showRecordDialog(1, 0);
        }
        else if (menuItem.getItemId() == R.id.mcmShare) {
            records = getCurrentFragment().getRecordAdapter().getCheckedItems();
            startActivity(Intent.createChooser(createShareIntent(records), getString(R.string.title_share)));
        }
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        // Cleared first so updateTitles writes to the action bar instead of finishing this mode
        // again.
        this.actionMode = null;
        getCurrentFragment().getRecordAdapter().deselectAll();
        updateTitles();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops the updater while the thumb is dragged, so it cannot overwrite the position being
        // chosen.
        handler.removeCallbacks(progressUpdater);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seek bar progress is in milliseconds because updatePlaybackUi set the max to the
        // duration. No seek happens while stopped.
        if (playerController.getState() != PlaybackState.STOPPED) {
            playerController.getMediaPlayer().seekTo(seekBar.getProgress());
        }
        // No updater runs while paused, so the labels are refreshed at once to show the new
        // position.
        if (playerController.getState() == PlaybackState.PAUSED) {
            updatePlaybackUi();
        }
        if (playerController.getMediaPlayer().isPlaying()) {
            scheduleProgressUpdate();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 1 from openRecordEditor is handled, and data must be non-null
        // then. The record is read again by id, and the favorite change is applied according to
        // its stored starred flag.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    getCurrentFragment().getRecordAdapter().notifyDataSetChanged();
                    int recordId = data.getIntExtra("EXT_RECORD_ID", 0);
                    Boolean isChanged = data.getBooleanExtra("EXT_RESULT_CHANGE_FAVORITE", false);
                    ArrayList<CallRecord> records = new ArrayList<CallRecord>();
                    CallRecord callRecord = recordManager.getRecordDao().getRecord(recordId);
                    records.add(callRecord);
                    if (isChanged) {
                        if (callRecord.isStarred()) {
                            addToFavorites(records, false);
                        }
                        else {
                            removeFromFavorites(records, false);
                        }
                    }
            }
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Filters the current tab only while the DAO reports isLoaded as false. Returning false
        // lets the SearchView do its default submit handling.
        if (!recordManager.getRecordDao().isLoaded()) {
            getCurrentFragment().getRecordAdapter().getFilter().filter(query);
        }
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (!recordManager.getRecordDao().isLoaded()) {
            getCurrentFragment().getRecordAdapter().getFilter().filter(newText);
        }
        return false;
    }
}
