/*
 * Downloads the text at a URL and parses it as a single JSON object, returning null when parsing
 * fails.
 */
package out.treu.caller.names.location.name.adapters;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {

	public static JSONObject parseJson(String url) {

		JSONObject jObject = null;

		String converted = "";

		try {
			InputStream inputstream = new java.net.URL(url).openStream();
			// Bytes are decoded as ISO-8859-1, one char per byte, through an 8-char read buffer.
			BufferedReader reader = new BufferedReader(
					new InputStreamReader(inputstream, "iso-8859-1"), 8);

			StringBuilder sb = new StringBuilder();
			String line;

			while ((line = reader.readLine()) != null) {
				sb.append(line + "\n");
			}

			inputstream.close();
			converted = sb.toString();

		} catch (Exception e) {

			Log.e("log_tag", "Error converting result " + e.toString());
		}

		try {
			// If the download failed, converted keeps its initial value; only JSONException is
			// caught here, and in that case null is returned.
			jObject = new JSONObject(converted);

		} catch (JSONException e) {

			Log.e("log_tag", "Error parsing data " + e.toString());
		}

		return jObject;
	}
}
