/*
 * Runs on its own thread and re-shows the receiver's toast five times, about 1.85 seconds apart,
 * so a short toast stays visible longer. An interrupt or a failed show cancels the toast and ends
 * the thread.
 */
package out.treu.caller.names.location.name;

import android.util.Log;

class IncomingToastThread extends Thread {
	final IncomingCallReceiver receiver;
	
	IncomingToastThread(IncomingCallReceiver callReceiver) {
		this.receiver = callReceiver;
	}
	@Override
	public void run()
	{
		int i = 0;
		// a shown toast counts only once the toast exists
		while (i < 5)
		{
			try
			{
				if (receiver.toast != null)
				{
					
					receiver.toast.show();
					
					sleep(1850);
					
					i++;
				}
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
