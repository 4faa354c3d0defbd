package br.com.veltezo.passenger.presentation.util;

import android.app.PendingIntent;
import android.os.Build;

public class PendingIntentHelper {
	
	/**
	 * Android 12 (S) and later require every PendingIntent to state whether it is mutable. On
	 * those versions FLAG_IMMUTABLE is returned together with FLAG_UPDATE_CURRENT.
	 */
	public static int pendingIntentFlag(){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
			return PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
		}else{
			return PendingIntent.FLAG_UPDATE_CURRENT;
		}
	}
}
