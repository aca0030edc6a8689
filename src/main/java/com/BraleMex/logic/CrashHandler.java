/*
 * Logs an uncaught exception's stack trace, then passes it to the handler that was the default
 * when this object was built.
 */
package com.BraleMex.logic;

import android.content.Context;
import android.util.Log;

/***
 * Свой обработчик необработанных исключений: пишет в лог и передаёт исключение прежнему обработчику
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {


	private Thread.UncaughtExceptionHandler defaultHandler;

	/**
	 * Construct this before installing it as the default, because the handler captured here is
	 * whatever is current at that moment.
	 */
	public CrashHandler(Context context) {
		this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	}

	@Override
	public final void uncaughtException(Thread thread, Throwable ex) {
		Log.d("Свой обработчик ошибок",
				"Произошло необработанное исключение: " +
						Log.getStackTraceString(ex)
		);

		if (defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		}
	}


}
