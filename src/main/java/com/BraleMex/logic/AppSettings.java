/*
 * Wraps the app's default SharedPreferences so other code can read and write call-recording
 * options through typed getters and setters instead of raw keys. The constructor resolves every
 * preference key once from string resources. Each accessor then reads or writes under that key,
 * with a fixed fallback when nothing is stored. Container, encoder, sample rate and bit rate are
 * recomputed on every call from the stored file type, AAC or WAV quality and stereo flag. Folder
 * getters build paths under the saved root and create missing directories as a side effect, and
 * setters write synchronously with commit.
 */
package com.BraleMex.logic;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.MediaRecorder;
import android.os.Build;
import android.preference.PreferenceManager;

import com.CallRecordFreeBlack.R;
import com.ElmeRen.ads.AppUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/***************************
 * Класс работы с настройками
 ***************************/
public final class AppSettings {

    /**
     * Kept so that default values and comparison strings can be read from resources on every call
     * instead of being cached.
     */
    private Context context;
    /**
     * Default shared preferences of the given context; every getter and setter in this class reads
     * and writes through it.
     */
    private SharedPreferences preferences;

    /**
     * Разрешение на запись разговора
     */
    private String powerKey;
    /**
     * Формат записи
     */
    private String fileTypeKey;
    /**
     * Качество файла записи AAC
     */
    private String qualityAacKey;
    /**
     * Качество файла записи WAV
     */
    private String qualityWavKey;
    /**
     * Stereo или Моно
     */
    private String stereoChannelKey;
    /**
     * Источник записи разговора для входящих соединений
     */
    private String audioSourceIncKey;
    /**
     * Источник записи разговора для исходящих
     */
    private String audioSourceOutKey;
    /**
     * Путь сохранения записей
     */
    private String folderSaveKey;
    /**
     * Выводить диалог после разговора
     */
    private String showDlgSaveRecordKey;
    /**
     * Вывод иконки во время записи
     */
    private String showIconRecStatusKey;
    /**
     * Запустить сервис с высоким приоритетом
     */
    private String startForegroundKey;

    /**
     * Номер для входящих вызовов
     */
    private String incNumberKey;

    /**
     * Признак нового исходящего вызова
     */
    private String newOutCallKey;
    /**
     * Действие при входящих вызовах
     */
    private String actionIncKey;

    /**
     * Действие при исходящих вызовах
     */
    private String actionOutKey;

    /**
     * Время хранения записей
     */
    private String autoClearDayKey;

    /**
     * Поле и направление сортировки списка записей
     */
    private String sortFieldKey;
    /**
     * Key for the sort direction, stored separately from the sort field key above.
     */
    private String sortTypeKey;

    /**
     * Язык интерфейса
     */
    private String languageKey;

    /**
     * Принятие пользовательского соглашения
     */
    private String rulesAcceptKey;

    /**
     * Принятие написания отзыва
     */
    private String ratingAcceptKey;

    /**
     * Отложенный диалог оценки приложения
     */
    private String ratingDateLaterKey;

    /**
     * Скрывать в медиаресурсах
     */
    private String hideMediaResourcesKey;

    /**
     * Key for an int read by getDurationRecordForDel with a default of 0; no setter in this class
     * writes it.
     */
    private String durationRecordForDelKey;

    /**
     * Keys for the pause before recording starts, one per call direction, stored as ints in
     * seconds by the setters below.
     */
    private String pauseBeforeRecordIncKey;
    private String pauseBeforeRecordOutKey;
    /**
     * Key for an int stored by setVerForDialogUpdating; reads fall back to 0 when nothing was
     * saved.
     */
    private String verForDialogUpdatingKey;
    /**
     * Key for the auto-configuration flag, which reads false until it is set.
     */
    private String autoConfigurationKey;

    /**
     * Инициализация
     */
    public AppSettings(Context context) {

        this.context = context;

        // Preferences are obtained before the keys are assigned, and the object is usable only
        // once the constructor has finished.
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);

        //Получаем из ресурсов ключи сохранения настроек
        powerKey = context.getString(R.string.svPower_k).trim();

        // Each key is trimmed, so whitespace around a resource string does not become part of the
        // stored key.
        audioSourceIncKey = context.getString(R.string.svAudioSourceInc_k).trim();
        audioSourceOutKey = context.getString(R.string.svAudioSourceOut_k).trim();

        fileTypeKey = context.getString(R.string.svFileType_k).trim();
        folderSaveKey = context.getString(R.string.svFolderSave_k).trim();

        showDlgSaveRecordKey = context.getString(R.string.svShowDlgSaveRecord_k).trim();
        showIconRecStatusKey = context.getString(R.string.svShowIconRecStatus_k).trim();
        startForegroundKey = context.getString(R.string.svStartForeground_k).trim();

        actionIncKey = context.getString(R.string.svActionInc_k).trim();
        actionOutKey = context.getString(R.string.svActionOut_k).trim();

        autoClearDayKey = context.getString(R.string.svAutoClearDay_k).trim();

        sortFieldKey = context.getString(R.string.svSortField_k).trim();
        sortTypeKey = context.getString(R.string.svSortType_k).trim();

        languageKey = context.getString(R.string.svLanguage_k).trim();

        incNumberKey = context.getString(R.string.svIncNumber_k).trim();
        newOutCallKey = context.getString(R.string.svNewOutCall_k).trim();

        hideMediaResourcesKey = context.getString(R.string.svHideMediaResources_k).trim();

        rulesAcceptKey = context.getString(R.string.svRulesAccept_k).trim();
        ratingAcceptKey = context.getString(R.string.svRatingAccept_k).trim();
        ratingDateLaterKey = context.getString(R.string.svRatingDateLater_k).trim();

        durationRecordForDelKey = context.getString(R.string.svDurationRecordForDel_k).trim();

        pauseBeforeRecordIncKey = context.getString(R.string.svValPauseBeforeRecordInc_k).trim();
        pauseBeforeRecordOutKey = context.getString(R.string.svValPauseBeforeRecordOut_k).trim();

        qualityAacKey = context.getString(R.string.svQualityAAC_k).trim();
        qualityWavKey = context.getString(R.string.svQualityWAV_k).trim();
        stereoChannelKey = context.getString(R.string.svStereoChannel_k).trim();

        verForDialogUpdatingKey = context.getString(R.string.svVerForDialogUpdating_k).trim();

        autoConfigurationKey = context.getString(R.string.svAutoConfiguration_k).trim();


    }

    /**
     * Включение записи разговора
     */
    public boolean isRecordEnabled() {
        // Recording counts as enabled when the user has never changed the switch.
        return preferences.getBoolean(powerKey, true);
    }


    /**
     * Формат записи
     */
    public String getFileType() {
        String result;
        // Falls back to the AMR key when no format was saved, so getOutputFormat, getSampleRate
        // and getAudioEncoder all take their AMR branches on a fresh install.
        String defValue = context.getString(R.string.svTF_AMR_k);

        // Trimmed so that exact comparisons against the resource format keys in the other getters
        // still match.
        result = preferences.getString(fileTypeKey, defValue).trim();

        return result;
    }

    /**
     * Сохранение формата записи
     */
    public void setFileType(String newFileType) {

        SharedPreferences.Editor editor = preferences.edit();
        // Trimmed before storing to match getFileType; a null argument throws here before anything
        // is written.
        editor.putString(fileTypeKey, newFileType.trim());
        // commit writes synchronously on the calling thread, and its boolean result is ignored
        // here.
        editor.commit();
    }

    private String getQualityAAC() {

        // Falls back to High quality, which getSampleRate maps to 44100 Hz and getBitRate to 64000
        // (mono) or 96000 (stereo) bits per second.
        String defaultValue = context.getString(R.string.svQAAC_High_k);
        return preferences.getString(qualityAacKey, defaultValue);
    }

    /**
     * Сохранение качества потока AAC
     */
    public void setQualityAAC(String newQualityFile) {

        SharedPreferences.Editor editor = preferences.edit();
        // Stored as given, without trimming, so getSampleRate and getBitRate recognise the value
        // only if it equals one of the AAC quality keys exactly.
        editor.putString(qualityAacKey, newQualityFile);
        editor.commit();
    }

    /**
     * Сохранение качества потока WAV
     */
    public void setQualityWAV(String newQualityFile) {

        SharedPreferences.Editor editor = preferences.edit();
        // getSampleRate parses this value with Integer.valueOf, so it must be a decimal
        // sample-rate string, or reading the WAV rate will throw NumberFormatException.
        editor.putString(qualityWavKey, newQualityFile);
        editor.commit();
    }

    /**
     * Флаг вывода двух каналов Stereo или Моно
     */
    public Boolean isStereoChannel() {
        // Defaults to mono; both getSampleRate and getBitRate consult this flag.
        return (Boolean) preferences.getBoolean(stereoChannelKey, false);
    }

    /**
     * Контейнер для записи (формат файла): 1 для AMR, 6 (ADTS) для AAC, иначе 0
     */
    @TargetApi(16)
    public int getOutputFormat() {
        int result;

        String fileType = getFileType();
        // Any file type other than the AMR and AAC keys, WAV included, keeps 0.
        result = 0;

        // This is an exact string comparison against the resource keys, on the value already
        // trimmed by getFileType.
        if (fileType.equals(context.getString(R.string.svTF_AMR_k)))
            result = 1;
        else if (fileType.equals(context.getString(R.string.svTF_AAC_k)))
            result = MediaRecorder.OutputFormat.AAC_ADTS;

        return result;
    }

    /**
     * Частота дискретизации
     */
    public int getSampleRate() {
        int result;
        // Each quality string stays empty unless its format is selected, so only the active
        // format's quality is consulted.
        String fileType = getFileType(), qualityAAC = "", qualityWav = "";

        if (fileType.equals(context.getString(R.string.svTF_AAC_k))) {
            qualityAAC = getQualityAAC();
        }

        if (fileType.equals(context.getString(R.string.svTF_WAV_k))) {

            // Falls back to the CD quality key; Integer.valueOf below treats this stored text as
            // the numeric rate itself.
            qualityWav = preferences.getString(qualityWavKey, context.getString(R.string.svQWAV_CD_Quality_k));
        }

        Boolean stereoChannel = isStereoChannel();

        // For AAC the stereo flag does not change the rate: Low gives 16000 Hz, Medium and High
        // give 44100 Hz, and an unrecognised quality also gives 44100 Hz.
        if (fileType.equals(context.getString(R.string.svTF_AAC_k))) {
            if (qualityAAC.equals(context.getString(R.string.svQAAC_Low_k))) {
                if (stereoChannel)
                    result = 16000;
                else
                    result = 16000;
            } else if (qualityAAC.equals(context.getString(R.string.svQAAC_Medium_k))) {
                if (stereoChannel)
                    result = 44100;
                else
                    result = 44100;
            } else if (qualityAAC.equals(context.getString(R.string.svQAAC_High_k))) {
                if (stereoChannel)
                    result = 44100;
                else
                    result = 44100;
            } else {
                result = 44100;
            }

        } else if (fileType.equals(context.getString(R.string.svTF_WAV_k))) {

            // For example, a stored WAV quality of "22050" yields 22050, while an empty or
            // non-numeric value throws NumberFormatException.
            result = Integer.valueOf(qualityWav);
        } else if (fileType.equals(context.getString(R.string.svTF_AMR_k))) {

            // AMR and any unrecognised file type both record at 8000 Hz.
            result = 8000;

        } else {
            result = 8000;
        }

        return result;

    }

    /**
     * Качество потока (в битах) (bit rate)
     */

    public int getBitRate() {
        int result;
        String fileType = getFileType(), qualityAAC = "";

        // Non-AAC formats keep this 24000 bits per second, because only the AAC branch below
        // changes it.
        result = 24000;

        if (fileType.equals(context.getString(R.string.svTF_AAC_k))) {
            qualityAAC = getQualityAAC();
        }

        Boolean stereoChannel = isStereoChannel();

        if (fileType.equals(context.getString(R.string.svTF_AAC_k))) {
            // Stereo raises the rate at each quality: Low is 24000 mono or 36000 stereo, Medium is
            // 48000 (12000 × 4) mono or 72000 stereo, High is 64000 mono or 96000 stereo; an
            // unrecognised quality gives 24000.
            if (qualityAAC.equals(context.getString(R.string.svQAAC_Low_k))) {
                if (stereoChannel)
                    result = 36000;
                else
                    result = 24000;
            } else if (qualityAAC.equals(context.getString(R.string.svQAAC_Medium_k))) {
                if (stereoChannel)
                    result = 72000;
                else
                    result = 12000 * 4;
            } else if (qualityAAC.equals(context.getString(R.string.svQAAC_High_k))) {
                if (stereoChannel)
                    result = 96000;
                else
                    result = 64000;
            } else {
                result = 24000;
            }
        }

        return result;

    }


    /**
     * Источник записи для входящих вызовов
     */
    @TargetApi(11)
    public int getAudioSourceInc() {

        int result = MediaRecorder.AudioSource.DEFAULT;

        // The stored string is matched against the audio source keys; when nothing is saved, the
        // default key maps to AudioSource.DEFAULT.
        String audioSource = preferences.getString(audioSourceIncKey, context.getString(R.string.svAS_Def_k));
        result = audioSourceFromName(audioSource);

        return result;
    }


    /**
     * Установка источника записи для входящих вызовов
     */
    public void setAudioSourceInc(int newSourceValue) {

        SharedPreferences.Editor editor = preferences.edit();
        // Stores the int as decimal text; getAudioSourceInc looks that text up among the audio
        // source resource keys, and text that matches none of them reads back as
        // AudioSource.DEFAULT.
        editor.putString(audioSourceIncKey, String.valueOf(newSourceValue));
        editor.commit();
    }

    /**
     * Источник записи для исходящих вызовов
     */
    @TargetApi(11)
    public int getAudioSourceOut() {

        int result = MediaRecorder.AudioSource.DEFAULT;

        // Same mapping as the incoming source but under its own key, so the two call directions
        // can use different sources.
        String audioSource = preferences.getString(audioSourceOutKey, context.getString(R.string.svAS_Def_k));
        result = audioSourceFromName(audioSource);

        return result;
    }

    /**
     * Установка источника записи для исходящих вызовов
     */
    public void setAudioSourceOut(int newSourceValue) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(audioSourceOutKey, String.valueOf(newSourceValue));
        editor.commit();
    }

    /**
     * Выбор источника записи в зависимости от значения в настройках
     *
     * @param audioSource значение из настроек
     * @return источник записи MediaRecorder.AudioSource
     */
    @TargetApi(11)
    private int audioSourceFromName(String audioSource) {

        // Text that matches none of the keys below stays DEFAULT; the checks are independent ifs,
        // so if two resource keys were equal, the later match would win.
        int result = MediaRecorder.AudioSource.DEFAULT;

        if (audioSource.equals(context.getString(R.string.svAS_Def_k))) result = MediaRecorder.AudioSource.DEFAULT;

        if (audioSource.equals(context.getString(R.string.svAS_VoiceCall_k)))
            result = MediaRecorder.AudioSource.VOICE_CALL;

        if (audioSource.equals(context.getString(R.string.svAS_VoiceDownlink_k))) {

            result = MediaRecorder.AudioSource.VOICE_DOWNLINK;
        }

        if (audioSource.equals(context.getString(R.string.svAS_VoiceUplink_k))) {

            result = MediaRecorder.AudioSource.VOICE_UPLINK;
        }

        if (audioSource.equals(context.getString(R.string.svAS_Mic_k))) result = MediaRecorder.AudioSource.MIC;

        if (audioSource.equals(context.getString(R.string.svAS_VoiceCommunication_k))) {

            result = MediaRecorder.AudioSource.VOICE_COMMUNICATION;
        }

        return result;

    }

    /**
     * Кодек: 2 (AMR-WB) для AMR, 3 для AAC, иначе 0
     */
    @TargetApi(10)
    public int getAudioEncoder() {
        int result;

        // Starts at 2, and the AMR branch keeps that value at every SDK level because its version
        // check has an empty body.
        result = 2;

        String typeFormat = getFileType();

        // AAC selects AudioEncoder.AAC, while WAV and any unknown type get 0.
        if (typeFormat.equals(context.getString(R.string.svTF_AMR_k))) {
            if (Build.VERSION.SDK_INT >= 10) {
            }
        } else if (typeFormat.equals(context.getString(R.string.svTF_AAC_k)))
            result = MediaRecorder.AudioEncoder.AAC;
        else
            result = 0;


        return result;
    }

    /**
     * Путь для сохранения записей по разговорам
     */
    public String getRecordsFolder() {

        String result;

        // The root is re-read on every call, so a changed save folder takes effect immediately;
        // AppUtils.getDefaultFolder supplies it when none was saved.
        result = AppUtils.normalizePath(preferences.getString(folderSaveKey, AppUtils.getDefaultFolder()));
        File workDirectory = new File(result);

        //Проверка на наличие папки - если нет, создаём
        if (!workDirectory.exists()) {
            // The hide setting is applied only when the folder is created here, so changing that
            // setting later does not reach folders that already exist.
            workDirectory.mkdirs();
            AppUtils.setMediaHidden(workDirectory.getAbsolutePath(), isHideMediaResources());
        }

        return result;
    }

    /**
     * Incoming-call subfolder under the saved root, built by joining two normalised paths and
     * created on demand like getRecordsFolder.
     */
    public String getIncomingFolder() {
        String result;

        result = AppUtils.normalizePath(preferences.getString(folderSaveKey, AppUtils.getDefaultFolder())) + AppUtils.normalizePath("Входящие");
        File workDirectory = new File(result);

        //Проверка на наличие папки - если нет, создаём
        if (!workDirectory.exists()) {
            workDirectory.mkdirs();
            AppUtils.setMediaHidden(workDirectory.getAbsolutePath(), isHideMediaResources());
        }

        return result;
    }

    /**
     * Outgoing-call counterpart of getIncomingFolder, with the same create-and-hide step.
     */
    public String getOutgoingFolder() {
        String result;

        result = AppUtils.normalizePath(preferences.getString(folderSaveKey, AppUtils.getDefaultFolder())) + AppUtils.normalizePath("Исходящие");
        File workDirectory = new File(result);

        //Проверка на наличие папки - если нет, создаём
        if (!workDirectory.exists()) {
            workDirectory.mkdirs();
            AppUtils.setMediaHidden(workDirectory.getAbsolutePath(), isHideMediaResources());
        }

        return result;
    }


    /**
     * Subfolder for dictaphone recordings, created on demand in the same way as the call folders.
     */
    public String getDictaphoneFolder() {
        String result;

        //Получаем путь
        result = AppUtils.normalizePath(preferences.getString(folderSaveKey, AppUtils.getDefaultFolder())) + AppUtils.normalizePath("Диктофон");

        //Проверка на наличие папки - если нет, создаём
        File workDirectory = new File(result);
        if (!workDirectory.exists()) {
            workDirectory.mkdirs();
            AppUtils.setMediaHidden(workDirectory.getAbsolutePath(), isHideMediaResources());
        }

        return result;
    }

    /**
     * The dialog after a call is off by default.
     */
    public boolean isShowDlgSaveRecord() {
        return (Boolean) preferences.getBoolean(showDlgSaveRecordKey, false);
    }

    /**
     * Defaults to true, as does isStartForeground below.
     */
    public boolean isShowIconRecStatus() {
        return (Boolean) preferences.getBoolean(showIconRecStatusKey, true);
    }

    public boolean isStartForeground() {
        return (Boolean) preferences.getBoolean(startForegroundKey, true);
    }

    /**
     * Returns an empty string when no number has been stored.
     */
    public String getIncNumber() {
        return preferences.getString(incNumberKey, "");
    }

    public void setIncNumber(String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(incNumberKey, value);
        editor.commit();
    }

    /**
     * Private because only the folder getters use it; defaults to hiding.
     */
    private Boolean isHideMediaResources() {
        return (Boolean) preferences.getBoolean(hideMediaResourcesKey, true);
    }

    /**
     * Written by setNewOutCall and read back here; false until it is set.
     */
    public boolean isNewOutCall() {
        return preferences.getBoolean(newOutCallKey, false);
    }

    public void setNewOutCall(boolean value) {

        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean(newOutCallKey, value);
        editor.commit();
    }

    /**
     * Both call directions default to the record-all action key.
     */
    public String getActionInc() {
        return preferences.getString(actionIncKey, context
                .getString(R.string.svActionCallRecAll_k));
    }

    public String getActionOut() {
        return preferences.getString(actionOutKey, context
                .getString(R.string.svActionCallRecAll_k));
    }

    /**
     * Время хранения записей в днях
     */
    public int getAutoClearDays() {
        int result;
        // The value is stored as text: a missing entry reads as "0" and a blank one also gives 0,
        // "30" gives 30, and non-numeric text throws NumberFormatException.
        String day = preferences.getString(autoClearDayKey, "0");

        if (day != null && (!day.trim().equals("")))
            result = Integer.valueOf(day);
        else
            result = 0;

        return result;

    }

    /**
     * Falls back to the default language key from resources.
     */
    public String getLanguage() {
        String language = preferences.getString(languageKey, context.getString(R.string.svLanguage_default_k));
        return language;

    }

    /**
     * Поле сортировки
     */
    public String getSortField() {
        // The default sort field is the literal "DateTimeRec", not a resource value, while
        // getSortType defaults to the descending key.
        return preferences.getString(sortFieldKey, "DateTimeRec");
    }

    public void setSortType(String category) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(sortTypeKey, category);
        editor.commit();
    }

    public void setSortField(String category) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(sortFieldKey, category);
        editor.commit();
    }

    public String getSortType() {
        return preferences.getString(sortTypeKey, context.getString(R.string.svSortDesc_k));
    }

    public void setVerForDialogUpdating(int ver) {

        SharedPreferences.Editor editor = preferences.edit();
        // Stored as an int; getVerForDialogUpdating returns 0 when nothing was saved.
        editor.putInt(verForDialogUpdatingKey, ver);
        editor.commit();
    }

    public int getVerForDialogUpdating() {
        return preferences.getInt(verForDialogUpdatingKey, 0);
    }

    public boolean isAutoConfiguration() {
        return preferences.getBoolean(autoConfigurationKey, false);
    }

    public void setAutoConfiguration(boolean value) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(autoConfigurationKey, value);
        editor.commit();
    }

    /**
     * Возвращает информацию о настройках
     */
    public String getSettingsInfo() {
        String result;
        Resources res = context.getResources();

        // Builds a multi-line text report by concatenation; each line calls the matching getter,
        // so producing it also creates the records folder if that folder is missing.
        result = "\n\n//------Информация о настойках------//";
        result = result + "\n  Записывать разговор: " + String.valueOf(isRecordEnabled());
        // The same array serves as both keys and values, so the stored file type key itself is
        // shown when the array contains it, and "null" is appended when it does not.
        result = result + "\n  Тип файла: "
                +
                lookupArrayValue(
                        res.getStringArray(R.array.array_file_format),
                        res.getStringArray(R.array.array_file_format), getFileType());
        // The numeric source is turned back into decimal text before the lookup, so a label
        // appears only if the key array holds that text; otherwise "null" is shown.
        result = result
                + "\n  Источник записи для входящих вызовов: "
                +
                lookupArrayValue(
                        res.getStringArray(R.array.svArrAudioSource_k),
                        res.getStringArray(R.array.array_audio_source),
                        String.valueOf(getAudioSourceInc()));

        result = result
                + "\n  Источник записи для исходящих вызовов: "
                +
                lookupArrayValue(
                        res.getStringArray(R.array.svArrAudioSource_k),
                        res.getStringArray(R.array.array_audio_source),
                        String.valueOf(getAudioSourceOut()));
        // Actions are stored as keys and translated to display labels through the parallel key and
        // label arrays.
        result = result
                + "\n  Действие для входящих: "
                +
                lookupArrayValue(
                        res.getStringArray(R.array.svArrActionCall_k),
                        res.getStringArray(R.array.array_rule_record), getActionInc());

        result = result
                + "\n  Действие для исходящих: "
                +
                lookupArrayValue(
                        res.getStringArray(R.array.svArrActionCall_k),
                        res.getStringArray(R.array.array_rule_record), getActionOut());
        // This call creates the folder if it is missing, exactly as any other caller of
        // getRecordsFolder would.
        result = result + "\n  Место хранения записей: " + getRecordsFolder();
        result = result + "\n  Время хранения записей: "
                + String.valueOf(getAutoClearDays()) + " дней";
        result = result + "\n  Диалог после разговора: "
                + String.valueOf(isShowDlgSaveRecord());
        result = result + "\n  Иконка во время записи: "
                + String.valueOf(isShowIconRecStatus());
        result = result + "\n  Язык: " + getLanguage();
        result = result + "\n  Запускать сервис с высоким приоритетом: "
                + isStartForeground();
        return result;
    }

    /**
     * Выбираем значение списка по ключу
     *
     * @param keys   - массив ключей
     * @param values - массив значений
     * @param key    - ключ
     * @return значение для ключа или null
     */
    private static String lookupArrayValue(String[] keys, String[] values,
                                           String key) {
        // This initial value is replaced by map.get, so the result is null for an absent key.
        String result = "";
        Map<String, String> map = new HashMap<String, String>();

        // values must be at least as long as keys, or indexing throws
        // ArrayIndexOutOfBoundsException; with duplicate keys, the later entry wins.
        for (int i = 0; i < keys.length; i++) {
            map.put(keys[i], values[i]);
        }

        result = map.get(key);

        return result;
    }

    public Boolean isRulesAccepted() {
        return preferences.getBoolean(rulesAcceptKey, false);
    }

    /**
     * A null argument fails when putBoolean unboxes it.
     */
    public void setRulesAccepted(Boolean rulesAccept) {

        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean(rulesAcceptKey, rulesAccept);
        editor.commit();
    }

    public void setRatingAccepted(Boolean ratingAccept) {

        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean(ratingAcceptKey, ratingAccept);
        editor.commit();
    }

    /**
     * Stored as a long; no getter in this class reads it back.
     */
    public void setRatingDateLater(long dateLater) {

        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong(ratingDateLaterKey, dateLater);
        editor.commit();
    }

    /**
     * Returns 0 when unset; no setter in this class writes this key.
     */
    public int getDurationRecordForDel() {
        return preferences.getInt(durationRecordForDelKey, 0);
    }

    /**
     * Both pause getters return 0 seconds when nothing has been stored.
     */
    public int getPauseBeforeRecordInc() {
        return preferences.getInt(pauseBeforeRecordIncKey, 0);
    }

    public void setPauseBeforeRecordInc(int seconds) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(pauseBeforeRecordIncKey, seconds);
        editor.commit();
    }

    public int getPauseBeforeRecordOut() {
        return preferences.getInt(pauseBeforeRecordOutKey, 0);
    }

    public void setPauseBeforeRecordOut(int seconds) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(pauseBeforeRecordOutKey, seconds);
        editor.commit();
    }
}
