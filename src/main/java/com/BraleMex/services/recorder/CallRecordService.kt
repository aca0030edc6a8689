/*
 * Adapts a generic foreground recording service to phone calls, driven by the user's AppSettings.
 * After the intent is parsed, it decides once per instance whether the call may be recorded, picks
 * the delay and audio parameters, and creates the output file, whose contact name it keeps in
 * recordTag. On release it turns the recorder's file into a CallRecord in the record database,
 * then deletes it if too short, or announces it with a dialog or broadcast. Failures are raised as
 * RecordingException status codes, which buildErrorNotification maps to advice text.
 */
package com.BraleMex.services.recorder

import android.app.Service
import android.content.Intent
import com.CallRecordFreeBlack.R
import com.BraleMex.MainActivity
import com.BraleMex.SaveRecordDialogActivity
import com.BraleMex.logic.AppSettings
import com.BraleMex.logic.CRApplication
import com.BraleMex.logic.CallRecord
import com.ElmeRen.ads.AppUtils
import com.BraleMex.notifications.ErrorNotification
import com.BraleMex.notifications.RecordingNotification
import io.evsavia.notifications.NotificationProvider
import io.evsavia.recorder.base.RecorderException
import io.evsavia.recording.CodeConstants
import io.evsavia.recording.ForegroundRecordingService
import io.evsavia.recording.OutputFormat
import io.evsavia.recording.RecordingException
import io.evsavia.recording.StatusCodes
import java.io.File
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Вспомогательный класс для упрощения создания сервиса записи телефонных разговоров
 */
class CallRecordService(service: Service) : ForegroundRecordingService(service) {
    /**
     * Assigned only in initialize; an override that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var settings: AppSettings
    /**
     * Null means the decision has not been made yet for this instance; shouldContinue fills it and
     * afterwards returns it unchanged.
     */
    private var recordAllowed: Boolean? = null
    /**
     * Empty until getOutputFileName runs; release copies it into the saved record.
     */
    private var recordTag: String = ""


    /**
     * Построить уведомление об ошибке
     */
    override fun buildErrorNotification(recorderException: RecorderException): NotificationProvider<*> {
        recorderException.printStackTrace()
        // The summary joins the generic failure text with the recorder's file path.
        val summary = "${context.getString(R.string.warning_error_recording)}. ${context.getString(R.string.audio_file, recorder?.filePath)}"
        // The advice points at another recording app, and the null fourth argument attaches no
        // error report, unlike the four known codes of the RecordingException overload.
        return ErrorNotification(this, summary, context.getString(R.string.warning_other_recording_app), null)
    }
    override fun buildErrorNotification(recordingException: RecordingException): NotificationProvider<*> {
        var howToSolve = ""
        // Each known code sets its advice and passes the report from createErrorReport as the
        // fourth argument; dirCreateError and fileCreateError share the same two-step advice.
        val showDialog = when(recordingException.code) {
            StatusCodes.dirCreateError -> {
                howToSolve = "1. ${context.getString(R.string.warning_check_valid_path)}.\n " +
                        "2. ${context.getString(R.string.warning_check_write_directory_is_allowed)}."
                AppUtils.createErrorReport(context, recordingException, 2)
            }
            StatusCodes.emptyPath -> {
                howToSolve = context.getString(R.string.warning_set_storage_path)
                AppUtils.createErrorReport(context, recordingException, 2)
            }
            StatusCodes.fileExists -> {
                howToSolve = "1. ${context.getString(R.string.warning_other_versions_of_app)}"
                AppUtils.createErrorReport(context, recordingException, 2)
            }
            StatusCodes.fileCreateError -> {
                howToSolve = "1. ${context.getString(R.string.warning_check_valid_path)}.\n " +
                        "2. ${context.getString(R.string.warning_check_write_directory_is_allowed)}."
                AppUtils.createErrorReport(context, recordingException, 2)
            }
            else -> {
                // Any other code gives empty advice and no report.
                null
            }
        }
        return ErrorNotification(this, recordingException.message, howToSolve, showDialog)
    }

    override fun initialize() {
        // Base setup runs first, then settings are loaded for every later override.
        super.initialize()
        settings = AppSettings(context)
    }

    /**
     * Создание foreground уведомления
     */
    override fun buildForegroundNotification(): NotificationProvider<*> {
        return RecordingNotification(this)
    }

    /**
     * Можно ли начать запись
     */
    override fun canStartRecording(): Boolean {
        return settings.isRecordEnabled
    }

    /**
     * Получить задержку для записи разговора
     *
     * @return задержка разговора в секундах
     */
    override fun getDelaySeconds(): Int {
        // For example, an incoming call with pauseBeforeRecordInc of 3 waits 3 seconds; a call
        // that is neither incoming nor outgoing gets no delay.
        return when (callType) {
            CodeConstants.incoming -> settings.pauseBeforeRecordInc
            CodeConstants.outgoing -> settings.pauseBeforeRecordOut
            else -> 0
        }
    }

    /**
     * Можно ли продолжить запись
     */
    override fun shouldContinue(): Boolean {
        if (recordAllowed != null)
            return recordAllowed!!  // Результат вычисляется один раз для разговора
        // Есть ли номер в контактах
        val isCallForContactInBook = AppUtils.isContact(context, phoneNumber)
        // Record-all is the default, kept when the call type is neither incoming nor outgoing.
        var recordAction = context.getString(R.string.svActionCallRecAll_k)
        // Действие зависит от типа звонка
        if (callType == CodeConstants.incoming) {
            // Получаем действие из настроек
            recordAction = settings.actionInc
        } else if (callType == CodeConstants.outgoing) {
            // Получаем действие из настроек
            recordAction = settings.actionOut
        }
        // Only the no-record action and the two contact-dependent actions can deny. For example,
        // "only contacts" with a number not in the book gives false, while the same action for a
        // saved contact stays true.
        var allowed = true
        if (recordAction == context.getString(R.string.svActionCallRecAll_k)) {
            allowed = true
        } else if (recordAction == context.getString(R.string.svActionCallNoRecAll_k)) {
            allowed = false
        } else if ((isCallForContactInBook == false) and (recordAction == context.getString(R.string.svActionCallOnlyContact_k))) {
            allowed = false
        } else if ((isCallForContactInBook == true) and (recordAction == context.getString(R.string.svActionCallNoOnlyContact_k))) {
            allowed = false
        }
        // Правило из списка номеров имеет приоритет
        val list = CRApplication.callRecordManager
        val listRule = AppUtils.checkNumberInLists(context, list, phoneNumber)
        // A negative result means no list rule applies; 1 allows and any other non-negative value
        // denies, overriding the action. So a listed number with rule 1 is recorded even under
        // no-record-all.
        if (listRule >= 0) {
            if (listRule == 1) allowed = true else allowed = false
        }
        recordAllowed = allowed
        return allowed
    }

    /**
     * Здесь создается выходной файл
     */
    override fun getOutputFileName(): String {
        // Подкаталог в зависимости от типа звонка
        var subFolder = ""
        // Other call types use no subfolder, so the file goes straight into the records folder.
        if (callType == CodeConstants.incoming) {
            subFolder = "Входящие"
        } else if (callType == CodeConstants.outgoing) {
            subFolder = "Исходящие"
        }
        // Подготовка рабочей папки для записи файла
        // Устанавливаем рабочую папку для записи
        val workDir = AppUtils.normalizePath(settings.recordsFolder.trim()) + subFolder
        // Проверяем наличие рабочей папки и создаем её
        val workFolder = File(workDir)
        // A folder that cannot be created raises dirCreateError, which buildErrorNotification
        // turns into path and permission advice.
        if (!workFolder.exists()) {
            if (!workFolder.mkdirs()) {
                throw RecordingException((context.getString(R.string.warning_error_creating_directory, workFolder.absolutePath)), StatusCodes.dirCreateError)
            }
        }
        // Формируем имя файла
        val now = Calendar.getInstance()
        // Brackets and underscores in the pattern serve as field delimiters in the file name.
        val timeFormat = SimpleDateFormat("[dd-MM-yyyy]_[HH-mm-ss]")
        // Имя для файла по номеру телефона
        val contactName = AppUtils.getContactName(context, phoneNumber, phoneNumber)
        // Убираем символы недопустимые в имени файла
        val cleanName = contactName
            .replace("\\", "")
            .replace(":", "")
            .replace("[", "")
            .replace("]", "")
            .replace("/", "")
            .replace("*", "")
            .replace("?", "")
            .replace("\"", "")
            .replace("<", "")
            .replace(">", "")
            .replace("|", "")
            .replace("`", "")
            .replace("~", "")
            .replace("_", "")
            .replace(".", "")

        // Gives, for example, "[IvanP]_[123]_[05-03-2024]_[14-30-00].amr". The name was stripped
        // of brackets, underscores and dots, so a contact "Ivan_P." cannot add extra delimiters or
        // a false extension.
        val fileName = "[${cleanName}]_" +
                "[$phoneNumber]_" +
                "${timeFormat.format(now.time)}." +
                "${settings.fileType}"
        // The full path of the file to create.
        var file = AppUtils.normalizePath(workFolder.absolutePath) + fileName
        // recordTag keeps the uncleaned name, and release() stores it as the record's name.
        recordTag = contactName
        // Если наименование пустое
        if (file == "") {
            throw RecordingException(context.getString(R.string.warning_path_to_file_is_empty), StatusCodes.emptyPath)
        }
        // Создаем файл
        try {
            // createNewFile returns false when the file already exists, which is reported as
            // fileExists; an IOException becomes fileCreateError.
            if (!File(file).createNewFile()) {
                throw RecordingException(context.getString(R.string.warning_file_already_exists, file), StatusCodes.fileExists)
            }
        } catch (e: IOException) {
            val recordingException = RecordingException(context.getString(R.string.warning_error_creating_file, file), StatusCodes.fileCreateError)
            // Copying the IOException's stack trace keeps the failing IO location visible in the
            // report.
            recordingException.stackTrace = e.stackTrace
            throw recordingException
        }
        // The created file keeps its full name; the returned path drops the last four characters,
        // which for a three-letter file type are the dot and extension.
        outputPath = file.dropLast(4)

        return outputPath
    }

    /**
     * Разбор intent, переданного при старте записи. Скрытый номер заменяется текстом.
     */
    override fun parseIntent(intent: Intent) {
        super.parseIntent(intent)
        // The replacement text then appears in the file name and is what the contact lookup and
        // the number-list check receive.
        if (phoneNumber.isNullOrEmpty())
            phoneNumber = context.getString(R.string.hidden_number)
    }

    /**
     * Здесь указываются параметры записи для рекордера
     */
    override fun setUpSource() {
        // The branches below compare the file type key. If no key matches, format keeps its
        // previous value.
        fileType = settings.fileType
        // Calls of other types leave the audio source unset here.
        if (callType == CodeConstants.incoming) {
            setAudioSource(settings.audioSourceInc)
        } else if (callType == CodeConstants.outgoing) {
            setAudioSource(settings.audioSourceOut)
        }
        // Параметры кодирования
        setOutputFormat(settings.outputFormat)
        setAudioEncoder(settings.audioEncoder)
        setStereo(settings.isStereoChannel())
        setSampleRate(settings.sampleRate)
        setBitRate(settings.bitRate)
        // Формат файла вывода
        if (fileType == context.getString(R.string.svTF_AMR_k).trim()) {
            setFormat(OutputFormat.AMR)
        } else if (fileType == context.getString(R.string.svTF_AAC_k).trim()) {
            setFormat(OutputFormat.MP4)
        } else if (fileType == context.getString(R.string.svTF_WAV_k).trim()) {
            setFormat(OutputFormat.WAV)
        }
    }


    /**
     * Остановка сервиса
     */
    override fun stopService() {
        // Stops the host service through an intent naming the service's own class.
        service.stopService(Intent(context, service.javaClass))
    }

    /**
     * Освобождение ресурсов и сохранение записи
     */
    override fun release() {
        // Base release runs before the record is built and saved.
        super.release()
        if (isRecording) {
            var callRecord: CallRecord? = null
            try {
                // Id 0 and the recorder's file path are passed; the record's fields are read back
                // from that path, which is where ParseException can come from.
                callRecord = CallRecord(
                    context,
                    0,
                    recorder!!.filePath,
                    callType,
                    true
                )
            }
            catch (e: ParseException) {
                // A file name that can't be read back gives no record, as when the folder is read
                return
            }
            // Overrides whatever name the record got from the path with the uncleaned contact name
            // kept by getOutputFileName.
            callRecord!!.contactName = recordTag
            val insertPos = CRApplication.callRecordManager.recordDao.insert(callRecord)  // Добавляем запись в список
            // Удалить запись?
            var isDelete = false
            val shortestKeptSeconds = settings.durationRecordForDel
            val recordDurationInSec = TimeUnit.MILLISECONDS.toSeconds(callRecord.duration.toLong())
            // A threshold of 0 disables deletion. With 5 seconds, 5999 ms truncates to 5 and is
            // deleted, while 6000 ms gives 6 and is kept.
            if ((shortestKeptSeconds > 0) && (recordDurationInSec <= shortestKeptSeconds)) {
                isDelete = true
            }
            if (isDelete) {
                // Удаляем
                CRApplication.callRecordManager.recordDao.delete(callRecord)
                // A deleted record shows neither the dialog nor the new-record broadcast.
                CRApplication.callRecordManager.recordDao.setVisible(true)
            } else {
                if (settings.isShowDlgSaveRecord) {
                    val intentAct = Intent(context, SaveRecordDialogActivity::class.java)
                    // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a service
                    // context.
                    intentAct.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intentAct.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    intentAct.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    intentAct.addFlags(Intent.FLAG_FROM_BACKGROUND)
                    intentAct.putExtra("EXT_RECORD_ID", callRecord.id) // передаем идентификатор записи
                    intentAct.putExtra("EXT_POS_RECORD_IN_ALL_LIST", insertPos)
                    context.startActivity(intentAct)
                } else {
                    // Without the dialog, the main screen is told the new record's id and its
                    // insert position.
                    val resultSuccess: Intent = Intent(MainActivity.newRecordAction())
                    resultSuccess.putExtra("EXT_RECORD_ID", callRecord.id)
                    resultSuccess.putExtra("EXT_POS_RECORD_ALL_LIST", insertPos)
                    context.sendBroadcast(resultSuccess)
                }
            }
            // Records older than the days to keep are deleted, and an open main screen drops them.
            if (settings.autoClearDays > 0) {
                val dao = CRApplication.callRecordManager.recordDao
                // The cutoff is now minus the days to keep; for 30 days that is 2,592,000,000 ms
                // earlier.
                val old = dao.findByDate(java.util.Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(settings.autoClearDays.toLong())))
                dao.setVisible(true)
                context.sendBroadcast(Intent(MainActivity.autoClearAction()).putIntegerArrayListExtra("EXT_ARRAY_RECORD_ID", ArrayList(old.map { it.id })))
            }
        }
    }
}
