/*
 * Plays call recordings through a single MediaPlayer and removes records, keeping RecordListView
 * in step through refresh and showRecords. currentId and currentState follow the last record
 * passed to setCurrent. Play, pause, resume, stop and completion all change state through
 * setCurrent, so the record's own playback state matches the player. togglePlayback is the entry
 * point for a tapped row and acts on whether the tapped id is the current one. Deletion runs
 * inline or through DeleteTask, which reads the package-visible listener and repository fields.
 */
package com.BraleMex.logic;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.widget.Toast;

import com.CallRecordFreeBlack.R;
import com.BraleMex.model.CallRecord;
import com.BraleMex.model.CallRecordDao;
import com.BraleMex.model.PlaybackState;
import com.BraleMex.model.RecordListView;
import com.BraleMex.model.RecordProvider;

import java.util.ArrayList;

public final class PlayerController
        implements MediaPlayer.OnCompletionListener {

    private MediaPlayer mediaPlayer;
    private Context context;
    /**
     * Zero means nothing has played yet. While it is zero, pause, resume, stop and onCompletion
     * leave the player untouched.
     */
    private int currentId = 0;
    private int currentState = PlaybackState.STOPPED;
    /**
     * Kept so cancelDelete can reach the most recent delayed deletion.
     */
    private DeleteTask deleteTask;

    /**
     * Package-visible, together with repository, so DeleteTask can use them.
     */
    RecordListView listener;
    RecordProvider repository;

    public PlayerController(Context context, RecordListView listener, RecordProvider repository) {
        this.context = context;
        this.listener = listener;
        this.repository = repository;
        this.mediaPlayer = new MediaPlayer();
        this.mediaPlayer.setOnCompletionListener(this);
    }

    @Override
    protected void finalize()
            throws Throwable {
        super.finalize();
    }

    /**
     * When delayed is true, the work goes to a DeleteTask and this returns at once. Otherwise the
     * checked records are handled on the calling thread.
     */
    public void deleteSelected(Boolean delayed) {
        if(delayed){
            deleteTask = new DeleteTask(this);
            deleteTask.execute(new String[]{""});
        } else {

            ArrayList<CallRecord> records = repository.getRecordDao().getAll();
            ArrayList<CallRecord> hidden = new ArrayList<>();
            CallRecordDao dao;
            String message = "";
            Boolean favorite, player;
            for (CallRecord record: records
                    ) {
                // пропускаем не выделенные для удаления - скрываем сразу

                if(record.isChecked()) {

                    // остронявиваем избранное и включеный плеер
                    if (favorite = record.isStarred()) {
                        // The message is replaced, not appended, so several starred records still
                        // produce one warning.
                        message = context.getString(R.string.msg_warning_remove);
                        continue;
                    }
                    // The non-short-circuit | evaluates both comparisons. Either PLAYING or PAUSED
                    // stops the current playback before the record is collected.
                    if (player = (record.getPlaybackState() == PlaybackState.PLAYING)
                            | (record.getPlaybackState() == PlaybackState.PAUSED)) {
                        this.stop();
                    }

                    hidden.add(record);
                }
            }

            dao = repository.getRecordDao();
            dao.insertAll(hidden);
            repository.getRecordDao().setVisible(true);
            // The view gets only the collected records plus the warning. The warning is empty when
            // no checked record was starred.
            listener.showRecords(hidden, message);
        }

    }


    /**
     * A null record or a starred record deletes nothing, but showRecords is still called with an
     * empty list. For a starred record the message carries the warning.
     */
    public void deleteRecord(CallRecord record){

        ArrayList<CallRecord> hidden = new ArrayList<>();
        CallRecordDao dao;
        String message = "";
        Boolean favorite, player;

        if(record != null){
            // остронявиваем избранное и включеный плеер
            if (favorite = record.isStarred()) {
                message = context.getString(R.string.msg_warning_remove);
            } else {
                if (player = (record.getPlaybackState() == PlaybackState.PLAYING)
                        | (record.getPlaybackState() == PlaybackState.PAUSED)) {
                    this.stop();
                }

                dao = repository.getRecordDao();
                dao.delete(record);
                repository.getRecordDao().setVisible(true);

                hidden.add(record);
            }
        }
        listener.showRecords(hidden, message);
    }

    /**
     * Resets the player before loading the record's path. If loading or starting fails, it shows a
     * toast, resets again and returns without changing currentId or state.
     */
    private void playRecord(int id) {

        CallRecord record = repository.getRecordDao().getRecord(id);
        if (record != null) {
            mediaPlayer.reset();
            try {
                mediaPlayer.setDataSource(record.getPath());
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (Exception e) {
                Toast.makeText(context, context.getString(R.string.msg_error_play), Toast.LENGTH_SHORT).show();
                mediaPlayer.reset();
                return;
            }
            setCurrent(record, PlaybackState.PLAYING);
            listener.refresh();
        }
    }

    /**
     * Chooses a record by the current tab: INC uses getLast, OUT getNewest, FAV getOldest and any
     * other tab getFirst. It then plays that record by id, and does nothing if the DAO returns
     * null.
     */
    public void playNext() {
        CallRecord record;
        switch (this.listener.getCurrentTab()) {
            case INC:
                record = repository.getRecordDao().getLast();
                break;
            case OUT:
                record = repository.getRecordDao().getNewest();
                break;
            case FAV:
                record = repository.getRecordDao().getOldest();
                break;
            default:
                record = repository.getRecordDao().getFirst();
                break;
        }
        if (record != null) {
            playRecord(record.getId());
        }
    }

    /**
     * Only a player that is actually playing gets paused; the view is refreshed either way.
     */
    public void pause() {
        CallRecord record;
        if (currentId > 0) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                record = repository.getRecordDao().getRecord(currentId);
                setCurrent(record, PlaybackState.PAUSED);
            }
        }
        listener.refresh();
    }

    /**
     * Starts the player for the current id without checking its state, then marks that record
     * PLAYING.
     */
    public void resume() {
        CallRecord record;
        if (currentId > 0) {
            mediaPlayer.start();
            record = repository.getRecordDao().getRecord(currentId);
            setCurrent(record, PlaybackState.PLAYING);
        }
        listener.refresh();
    }

    /**
     * The record is read before stopping. stop followed by reset leaves the player ready for a new
     * data source in playRecord.
     */
    public void stop() {
        CallRecord record;
        if (currentId > 0) {
            record = repository.getRecordDao().getRecord(currentId);
            mediaPlayer.stop();
            mediaPlayer.reset();
            setCurrent(record, PlaybackState.STOPPED);
            listener.refresh();
        }
    }

    /**
     * MediaPlayer calls this at the end of a file. It marks the record STOPPED but does not reset
     * the player; playRecord resets it before the next load.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        CallRecord record;
        if (currentId > 0) {
            record = repository.getRecordDao().getRecord(currentId);
            setCurrent(record, PlaybackState.STOPPED);
            listener.refresh();
        }
    }

    public int getState() {
        return currentState;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * With a null record, currentId keeps its old value while currentState still changes. For
     * example, stopping a record the DAO no longer returns leaves currentId set and the state
     * STOPPED.
     */
    private void setCurrent(CallRecord record, int state) {
        if (record != null) {
            currentId = record.getId();
            record.setPlaybackState(state);
        }
        currentState = state;
    }

    /**
     * A different id stops the current record and plays the new one. The same id pauses when
     * PLAYING and resumes when PAUSED. For any other state it plays the tab's next record, but
     * only when isAutoSave() is false.
     */
    public void togglePlayback(int id){
        CallRecord record;
        if (currentId != id) {
            stop();
            playRecord(id);
        } else {
            record = repository.getRecordDao().getRecord(id);
            switch (record.getPlaybackState()) {
                case PlaybackState.PLAYING:
                    pause();
                    break;

                case PlaybackState.PAUSED:
                    resume();
                    break;
                default:
                    if (!repository.getRecordDao().isAutoSave()) {
                        playNext();
                    }
                    break;
            }
        }
    }

    public void cancelDelete(){
        if (deleteTask != null) {
            if (deleteTask.getStatus() == AsyncTask.Status.RUNNING){
                // cancel(false) does not interrupt the task. DeleteTask sees the flag only before
                // deleting its next checked record.
                deleteTask.cancel(false);
            }
        }
    }
}
