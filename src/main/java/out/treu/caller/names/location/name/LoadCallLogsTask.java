/*
 * Shows the progress dialog on the main thread, lets loadCallLogs fill the static callLogs in the
 * background, then binds the list on the main thread. The activity's progressDialog field carries
 * the dialog from onPreExecute to onPostExecute.
 */
package out.treu.caller.names.location.name;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.SimpleAdapter;

/**
 * Loads the call log in the background, then lists it, or says that there is no call.
 */
class LoadCallLogsTask extends AsyncTask<Void, Void, Void> {
	final Foto_Recent_CallActivity activity;

	LoadCallLogsTask(Foto_Recent_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		activity.progressDialog = ProgressDialog.show(activity, "", "Loading call logs...");
	}

	@Override
	protected Void doInBackground(Void... params) {
		activity.loadCallLogs();
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		activity.progressDialog.dismiss();
		// The seven keys map in order onto the seven row views.
		activity.callLogList.setAdapter(new SimpleAdapter(activity, Foto_Recent_CallActivity.callLogs,
				R.layout.foto_calllog_list_item,
				new String[] { Foto_Recent_CallActivity.KEY_PHNO, Foto_Recent_CallActivity.KEY_DATE,
						Foto_Recent_CallActivity.KEY_DURATION, Foto_Recent_CallActivity.KEY_CALL_TYPE,
						Foto_Recent_CallActivity.KEY_OPERATOR, Foto_Recent_CallActivity.KEY_STATE,
						Foto_Recent_CallActivity.KEY_ICON },
				new int[] { R.id.name, R.id.date, R.id.duration, R.id.calltype, R.id.operator,
						R.id.state, R.id.operatorImage }));
		// A non-empty list leaves infoText as it was.
		if (Foto_Recent_CallActivity.callLogs.isEmpty()) {
			activity.infoText.setText("No call logs found.");
			activity.infoText.setVisibility(View.VISIBLE);
		}
	}
}
