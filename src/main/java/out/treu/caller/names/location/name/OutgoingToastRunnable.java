/*
 * Shows the receiver's toast three times in a row with no pause between calls, and cancels it and
 * stops at the first exception.
 */
package out.treu.caller.names.location.name;

import android.util.Log;

class OutgoingToastRunnable implements Runnable {
	final OutgoingCallReceiver receiver;
	OutgoingToastRunnable(OutgoingCallReceiver callReceiver) {
		this.receiver = callReceiver;
	}
	@Override
	public void run() {
		for (int i = 0; i < 3; i++)
		{
			try
			{
				receiver.toast.show();
			}
			catch (Exception e)
			{
				Log.e("LongToast", "", e);
				receiver.toast.cancel();
				break;
			}
		}
	}
}
