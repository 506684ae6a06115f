/*
 * Runs off the main thread. It parses the feed and, for each app, downloads the icon into the file
 * cache when that file is missing. It then appends a map of name, link and icon path to the
 * activity's itemList. Message 0 goes to the activity's handler after the loop on every path,
 * failure included, so the home screen always hears that the thread has finished.
 */
package out.treu.caller.names.location.name;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashMap;

import out.treu.caller.names.location.name.adapters.FileCache;
import out.treu.caller.names.location.name.adapters.JsonParser;
import out.treu.caller.names.location.name.adapters.StreamUtils;

/**
 * Reads the promoted-apps feed into the home screen's itemList, each icon fetched once into the
 * file cache, then sends the home handler message 0. An unreadable feed leaves the list empty.
 */
class AppsFeedThread extends Thread {
	final Foto_HomeActivity activity;
	private final String feedAddress;

	AppsFeedThread(Foto_HomeActivity activity, String feedAddress) {
		this.activity = activity;
		this.feedAddress = feedAddress;
	}

	@Override
	public void run() {
		try {
			JSONArray apps = JsonParser.parseJson(feedAddress).getJSONArray("apps");
			FileCache cache = new FileCache(activity);
			for (int i = 0; i < apps.length(); i++) {
				JSONObject app = apps.getJSONObject(i);
				File icon = cache.fileFor(app.getString("icon"));
				// A cached icon is reused across runs; only a missing file causes a download.
				if (!icon.exists()) {
					InputStream input = new URL(app.getString("icon")).openStream();
					OutputStream output = new FileOutputStream(icon);
					try {
						StreamUtils.copyStream(input, output);
					} catch (IOException e) {
						// A failed copy removes the partial file, so a later run downloads the
						// icon again instead of keeping a truncated one.
						icon.delete();
						throw e;
					} finally {
						output.close();
						input.close();
					}
				}
				HashMap<String, String> item = new HashMap<String, String>();
				item.put("name", app.getString("name"));
				item.put("link", app.getString("link"));
				item.put("icon", icon.getPath());
				activity.itemList.add(item);
			}
		} catch (Exception e) {
			// Any failure ends the loop, and apps already added stay in itemList.
			Log.e("AppsFeed", "feed unreadable", e);
		}
		activity.handler.sendEmptyMessage(0);
	}
}
