/*
 * Records a call or a dictation to a file using one of two backends, chosen from the file type
 * setting. MediaRecorder writes encoded audio straight to the file. AudioRecord instead feeds raw
 * 16-bit PCM to a background thread that writes the file, and a WAV header is written when
 * recording stops. startRecording first creates a unique file in a folder picked by the direction
 * code, storing the path, number and contact name, and then starts the backend. stopRecording must
 * then be called on the same object with unchanged settings, because it works out the backend from
 * them again. Start failures come out as CallRecordException carrying a user hint and an error
 * report.
 */
package com.BraleMex.logic;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;

import com.ElmeRen.ads.AppUtils;
import com.CallRecordFreeBlack.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class CallRecorder 
         implements MediaRecorder.OnErrorListener, MediaRecorder.OnInfoListener{
	
	private String phoneNumber = "";
	/**
	 * Path of the current recording, set by startRecording and reused by the writer thread and by
	 * the header step on stop.
	 */
	String filePath = "";
	/**
	 * Direction code of the last started recording: 1 uses the Inc audio source setting, 2 the Out
	 * one, and 3 only selects its own folder.
	 */
	private int direction = 0;
	private AppSettings settings;
	private MediaRecorder.OnErrorListener errorListener = null;
	private MediaRecorder.OnInfoListener infoListener = null;
	private MediaRecorder mediaRecorder;
	private Context context;
	private String contactName = "";
	
	public CallRecorder(Context context){
		this.context = context;
		settings = new AppSettings(context);
	}
	
	//Определяет, AudioRecord (1) или MediaRecorder (2) используется для записи звонка.
	private int chooseRecorderType(){
		int result = 0;
		
		// WAV maps to AudioRecord (1); AAC, AMR and any unmatched value map to MediaRecorder (2),
		// so 0 is never returned.
		if((settings.getFileType().trim().equals(context.getString(R.string.svTF_AAC_k).trim()))
			||(settings.getFileType().trim().equals(context.getString(R.string.svTF_AMR_k).trim())))
			result = 2;
		else if(settings.getFileType().trim().equals(context.getString(R.string.svTF_WAV_k).trim()))
			result = 1;
		else 
			result = 2;
	
		
		return result;
	}
	
	//Создает файл, в который будет сохранена запись разговора.
	private String createOutputFile(int direction){
		String result = "";
		String filePath = "";
		String title = "";
		File file;
		
		// Code 2 gives the folder title "Исходящие", 1 gives "Входящие" and 3 gives "Диктофон";
		// any other code leaves the title empty, so only the records folder path is used.
		switch (direction) {
		case 2:
			title = "Исходящие";
			break;
		case 1:
			title = "Входящие";
			break;
		case 3:
			title = "Диктофон";
			break;
		default:
			title = "";
			break;
		}
		
		filePath = 
			AppUtils
				.normalizePath(settings
					.getRecordsFolder().trim())+title;
		
		file = new File(filePath);
		// mkdirs also creates missing parent folders; a false result aborts the recording with a
		// CallRecordException that lists two hints for the user.
		if(!file.exists()){
			boolean isCreate = file.mkdirs();
			if(!isCreate){
				CallRecordException ex = 
					new CallRecordException(
						context.getString(R.string.warning_error_creating_directory, 
								file.getAbsolutePath()));
				ex.setErrorMessage(
					"1. "+context.getString(R.string.warning_check_valid_path)+".\n "+
					"2. "+context.getString(R.string.warning_check_write_directory_is_allowed)+".");
				
				ex.setErrorReport(
					AppUtils.createErrorReport(context, ex, 2));
				
				throw ex;
			
			}
		}
		
		Calendar calendar =  Calendar.getInstance();
        // The timestamp has one-second resolution, so a second file for the same contact and
        // number within that second makes createNewFile below return false.
        SimpleDateFormat sf = new SimpleDateFormat("[dd-MM-yyyy]_[HH-mm-ss]");
        
        // When no contact matches, the lookup falls back to the unknown string resource; the name
        // is also kept in contactName for getContactName.
        String displayName = 
        	AppUtils
        		.getContactName(this.context, 
        			this.phoneNumber, context.getString(R.string.unknown));
        
		// Characters such as \ : [ ] / * ? " < > | ` ~ _ . are removed from the display name so
		// the name cannot break the bracket-and-underscore layout; for example "A:B.C" becomes
		// "ABC", giving [ABC]_[number]_[dd-MM-yyyy]_[HH-mm-ss].type.
		String fileShortName = 
			"["+
				displayName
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
					.replace(".", "")+
			"]_"+					 	
			     "["+this.phoneNumber+"]_"+			 	
			        sf.format(calendar.getTime())+
			        "."+settings.getFileType();
        
        
        // The name is appended to the absolute directory path, so the returned path is absolute.
        filePath = AppUtils.normalizePath(file.getAbsolutePath())+
			   fileShortName;
        
        this.contactName = displayName;
		result = filePath;
		
		if(filePath.equals("")){
			CallRecordException ex = 
					new CallRecordException(
						context.getString(
							R.string.warning_path_to_file_is_empty));
			ex.setErrorMessage(
				context.getString(
					R.string.warning_set_storage_path));
			ex.setErrorReport(
				AppUtils.createErrorReport(context, ex, 2));
			
			throw ex;
		}else{
			try {
				file = new File(filePath);
				
				// createNewFile returns false when the name is already taken, and that is treated
				// as a conflict instead of reusing an existing recording.
				boolean isCreate = file.createNewFile();
				if(!isCreate){
					CallRecordException ex = 
							new CallRecordException(context.getString(R.string.warning_file_already_exists, filePath));
					ex.setErrorMessage(
							"1. "+context.getString(R.string.warning_other_versions_of_app));
					ex.setErrorReport(AppUtils.createErrorReport(context, ex, 2));
					
					throw ex;
				}
			} catch (IOException e) {
				// An IOException from createNewFile is rethrown as a CallRecordException that
				// keeps the original stack trace and adds two hints.
				CallRecordException ex =
					new CallRecordException(context.getString(R.string.warning_error_creating_file, filePath));
				ex.setStackTrace(e.getStackTrace());
				ex.setErrorMessage(
					"1. "+context.getString(R.string.warning_check_valid_path)+".\n "+
				    "2. "+context.getString(R.string.warning_check_write_directory_is_allowed)+"." );
				ex.setErrorReport(AppUtils.createErrorReport(context, ex, 2));
				throw ex;
			}
		}
		
		return result;
	}
	
	/**
	 * Set by createOutputFile as soon as the name is resolved, even if creating the file
	 * afterwards fails; empty before the first start.
	 */
	public final String getContactName() {
		return this.contactName;
	}

	public final void startRecording(String phoneNumber, int direction){
		// The number must be stored before createOutputFile, which reads it for the contact lookup
		// and the file name; if file creation throws, no backend starts and direction keeps its
		// previous value.
		this.phoneNumber = phoneNumber;
		this.filePath = createOutputFile(direction);
		this.direction = direction;
		
		// The backend is chosen from the current file type setting, and stopRecording repeats this
		// same choice.
		switch(chooseRecorderType()){
			case 1:
				startRecordingWithAudioRecord(direction, filePath);
				break;
			case 2:
				startRecordingWithMediaRecorder(direction, filePath);
				break;
			default:
				break;
		};
	}

	private void startRecordingWithMediaRecorder(int direction, String filePath){
		
		try {
			mediaRecorder = new MediaRecorder();
			mediaRecorder.setOnErrorListener(this);
			
			mediaRecorder.setOnInfoListener(this);
			
			int source = 0;
			
			// Direction 3 and any other code leave source at 0, the value of
			// MediaRecorder.AudioSource.DEFAULT.
			switch (direction) {
				case 1:
					source = settings.getAudioSourceInc();
					break;
				case 2:
					source = settings.getAudioSourceOut();
					break;
	
				default:
					break;
			}
			// MediaRecorder needs this order: source, output format, encoder, then output file,
			// and only then prepare and start; a wrong order throws IllegalStateException, which
			// the handler below catches.
			mediaRecorder.setAudioSource(source);
			mediaRecorder.setOutputFormat(settings.getOutputFormat());
			mediaRecorder.setAudioEncoder(settings.getAudioEncoder());
			
			String fileType = settings.getFileType();
			// Channel count, sample rate and bit rate are set only for the AAC or WAV types and
			// only on API level 8 or later, where these setters exist; other types keep the
			// recorder defaults.
			if((fileType.equals(context.getString(R.string.svTF_AAC_k).trim())
					   ||fileType.equals(context.getString(R.string.svTF_WAV_k).trim()))&&
					    Build.VERSION.SDK_INT>=Build.VERSION_CODES.FROYO){
				mediaRecorder
					.setAudioChannels((settings.isStereoChannel()?2:1));
				mediaRecorder
					.setAudioSamplingRate(settings.getSampleRate());
				mediaRecorder
					.setAudioEncodingBitRate(settings.getBitRate());
			}
			
			mediaRecorder.setOutputFile(filePath);
			mediaRecorder.prepare();
			mediaRecorder.start();
		}catch (Exception ex) {
			// Any failure here, such as a source already held by another app, becomes a
			// CallRecordException whose hint points to other recording apps.
			CallRecordException error = 
					new CallRecordException(
						context.getString(R.string.warning_error_recording)+". "+
							context.getString(R.string.audio_file)+
								": "+filePath, ex);
			error.setErrorMessage(
				"1. "+context.getString(R.string.warning_other_recording_app));
			error.setErrorReport(AppUtils.createErrorReport(context, error, 2));
			
			throw error;
		}
	}

	private void startRecordingWithAudioRecord(int direction, String filePath){
		// Unlike the MediaRecorder path, direction 3 and other codes set AudioSource.DEFAULT
		// explicitly.
		switch (direction) {
			case 1:
				audioSource = settings.getAudioSourceInc();
				break;
			case 2:
				audioSource = settings.getAudioSourceOut();
				break;
			default:
				audioSource = MediaRecorder.AudioSource.DEFAULT;
				break;
		}
		
		sampleRate = settings.getSampleRate();
		// sampleRate stays in a field for the header written on stop, and 16-bit PCM here matches
		// the 16 bits per sample passed to rawToWave.
		channelConfig = 
			(settings.isStereoChannel())    
				?AudioFormat.CHANNEL_IN_STEREO
						:AudioFormat.CHANNEL_IN_MONO;
 		audioFormat = AudioFormat.ENCODING_PCM_16BIT;
 			
		try {
			// getMinBufferSize reports an unsupported rate, channel or format combination through
			// the negative codes checked below rather than by throwing, and such a value cannot
			// serve as the array size in writeAudioData.
			this.bufferSize = 
				AudioRecord.getMinBufferSize(sampleRate, 
							channelConfig, audioFormat);
			
			if(bufferSize == AudioRecord.ERROR_BAD_VALUE||bufferSize == AudioRecord.ERROR){
				CallRecordException error = 
					new CallRecordException(
						context.getString(R.string.warning_error_recording)+". "+
							context.getString(R.string.audio_file)+
								": "+filePath);
				error.setErrorMessage("");
				error.setErrorReport(AppUtils.createErrorReport(context, error, 2));
				
				throw error;
			}
			
			audioRecord = 
				new AudioRecord(audioSource, sampleRate, channelConfig,  
	        			audioFormat, bufferSize);
			
			// A busy or unsupported source leaves the object uninitialized without throwing. It is
			// released, and the bare Exception routes it to the generic handler below.
			if(audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
				audioRecord.release();
				audioRecord = null;
	            throw new Exception();
			}
			
			audioRecord.startRecording();
	        recording = true;
	        
		}catch (CallRecordException ex){
			// Rethrown unchanged so the buffer-size error is not wrapped a second time by the
			// generic handler below.
			throw ex;
		}catch (Exception ex) {
			CallRecordException error = 
					new CallRecordException(
						context.getString(R.string.warning_error_recording)+". "+
							context.getString(R.string.audio_file)+
								": "+filePath, ex);
			error.setErrorMessage(
				"1. "+context.getString(R.string.warning_other_recording_app));
			error.setErrorReport(AppUtils.createErrorReport(context, error, 2));
			
			throw error;
		}
		// The writer thread starts only after recording has begun, and it reads from audioRecord
		// until stopRecordingWithAudioRecord clears recording.
		if(recording){
			recordThread = new Thread(new RecordingTask(this), "AudioRecorder Thread");      
		    recordThread.start();
		}
	}
	
	public final void stopRecording(){
		// The backend is worked out again from the current settings instead of being remembered
		// from start, so the file type setting must not change between the two calls.
		switch(chooseRecorderType()){
			case 1:
				stopRecordingWithAudioRecord();
				break;
			case 2:
				stopRecordingWithMediaRecorder();
				break;
		}
	}

	private void stopRecordingWithMediaRecorder() {
		// Does nothing if no MediaRecorder recording was started on this object.
		if(mediaRecorder != null){
			try {
				// stop throws a RuntimeException, for example when no audio was received; it is
				// only logged, so release below still runs and frees the recorder.
				mediaRecorder.stop();
				mediaRecorder.reset();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			mediaRecorder.release();
		}
		
	}

	private void stopRecordingWithAudioRecord() {
		if(audioRecord != null){
			// The writer thread ends first, so it neither reads the released recorder nor writes
			// after the header.
			recording = false;
			try {
				if(recordThread != null) recordThread.join();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			audioRecord.stop();
			audioRecord.release();
					
			// Clearing the references makes a repeated stop return at the null check above.
			audioRecord = null;
			recordThread = null;
			// The header uses the sample rate saved at start, reads the channel count from
			// settings at this point, and uses 16 bits to match ENCODING_PCM_16BIT.
			rawToWave(this.filePath, this.sampleRate, this.settings.isStereoChannel(), 16);
		}		
	}
	
	AudioRecord audioRecord;
	/**
	 * Minimum size from getMinBufferSize, set before the writer thread starts and used as its read
	 * chunk size.
	 */
	int bufferSize = 0;
	private Thread recordThread = null;
	/**
	 * volatile so the writer thread's loop sees the false value written by
	 * stopRecordingWithAudioRecord on another thread.
	 */
	volatile boolean recording = false;
	private int audioSource = MediaRecorder.AudioSource.DEFAULT;
	/**
	 * These defaults are overwritten in startRecordingWithAudioRecord before any use; the 8-bit
	 * format in particular is replaced by 16-bit.
	 */
	private int sampleRate = 44100;
	private int channelConfig = AudioFormat.CHANNEL_IN_MONO;
	private int audioFormat = AudioFormat.ENCODING_PCM_8BIT;
	
	void writeAudioData() { 

        // read fills at most bufferSize bytes and returns the count actually filled or a negative
        // error code; only positive counts are written.
        byte data[] = new byte[bufferSize];

        int read = 0;
        RandomAccessFile raf = null; 

        try { 
                // Opened in read-write mode at offset 0, so samples are written from the start of
                // the file created by createOutputFile.
                raf = new RandomAccessFile(this.filePath, "rw"); 
        } catch (FileNotFoundException e) { 
                e.printStackTrace(); 
        } 

        // Without an open file the loop is skipped, so the thread ends at once and nothing is read
        // from audioRecord.
        if (null != raf){ 

                // The loop ends only when recording turns false; stop joins this thread, so the
                // file is closed before the header is written.
                while(recording){ 
                        read = audioRecord.read(data, 0, bufferSize); 
                        if(read > 0){ 
                                try {
									raf.write(data, 0, read); 
								} catch (IOException e) {
									e.printStackTrace();
								} 
                        } 
                } 
                try { 
                        raf.close(); 
                } catch (IOException e) { 
                        e.printStackTrace(); 
                } 
        } 

	} 
	
	
	//Записывает WAV-заголовок в первые 44 байта файла.
	private void rawToWave(String filePath, long longSampleRate,  
	        boolean stereo, int bitsPerSample)  
	{  
	        // For 44100 Hz stereo at 16 bits, byteRate = 16 * 44100 * 2 / 8 = 176400 bytes per
	        // second, and the block align written below is 2 * 16 / 8 = 4.
	        int 	channels = (stereo)?2:1,  
	                byteRate = bitsPerSample * (int)longSampleRate * channels/8;  
	         
	        try{  
	            RandomAccessFile result = new  RandomAccessFile(filePath, "rw");  
	             
	             // The data size is the file length less the 44 header bytes, and the RIFF size adds
	             // 36 to it. Every field is stored least significant byte first, and only the low
	             // four bytes are kept. The fmt chunk has size 16 and format 1, meaning PCM.
	             long totalAudioLen = result.getChannel().size() - 44,     
	                  cr 			= 36+totalAudioLen;  
	           
	            byte header[] = 
	                new byte[] {  
	                'R','I','F','F',  
	                //Overall size of the file minus 8 bytes => byte[]:  
	                (byte) (cr & 0x00FF),( byte) ((cr >> 8) & 0x00FF),(byte) ((cr >> 16) & 0x00FF),(byte) ((cr >> 24) & 0x00FF),  
	                'W','A','V','E',  
	                 'f','m','t',' ',  
	                  16,0,0,0, 
	                  1,0,
	                  (byte) channels,0,
	                 //SampleRate => byte[]:  
	                 (byte) (longSampleRate & 0xFF),( byte) ((longSampleRate >> 8) & 0xFF),  
	                 (byte) ((longSampleRate >> 16) & 0xFF),(byte) ((longSampleRate >> 24) & 0xFF),  
	                 //ByteRate => byte[]:  
	                 (byte) (byteRate & 0xFF),(byte) ((byteRate >> 8) & 0xFF),(byte) ((byteRate >> 16) & 0xFF),(byte) ((byteRate >> 24) & 0xFF),  
	                 (byte) ((channels * bitsPerSample) / 8),0,
	                 (byte) bitsPerSample,0,  
	                 'd','a','t','a',  
	                 //Data size => byte[]:  
	                 (byte) (totalAudioLen & 0x00FF),(byte) ((totalAudioLen >> 8) & 0xFF),(byte) ((totalAudioLen >> 16) & 0xFF),  
	                 (byte) ((totalAudioLen >> 24) & 0xFF)  
	            };  
	           
	            // Seeks to the start and overwrites the first 44 bytes with the header, then
	            // closes the file; an IOException here is only logged.
	            result.seek(0);  
	            result.write(header,  0, 44);  
	            result.close();  
	              
	        }catch(IOException ioe){  
	            ioe.printStackTrace();  
	        }
	}        
	

	@Override
	public final void onInfo(MediaRecorder mr, int what, int extra) {
		
	}

	@Override
	public final void onError(MediaRecorder mr, int what, int extra) {
		
	}
	public final String getFilePath() {
		return filePath;
	}
	public final int getDirection() {
		return direction;
	}

}
