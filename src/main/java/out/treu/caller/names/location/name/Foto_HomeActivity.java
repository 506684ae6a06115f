/*
 * Wires seven buttons to their own click listeners and creates one interstitial per screen, each
 * with its own ad listener. It then loads all the interstitials and the banner and starts
 * AppsFeedThread. The click listeners mark buttonClicked and show their interstitial when it is
 * loaded, otherwise they open the screen directly, as HomeSettingsClickListener does. The feed
 * thread fills itemList and then messages handler.
 */
package out.treu.caller.names.location.name;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The start: a button for each screen, each opened through its interstitial ad when one is
 * loaded, and the list of promoted apps that AppsFeedThread reads in the background.
 */
public class Foto_HomeActivity extends ActionBarActivity {

	boolean buttonClicked;
	InterstitialAd searchAd, recentAd, blockAd, contactsAd, isdCodeAd, stdCodeAd, settingsAd;
	/** One map per promoted app: its name, link and the cached icon's path. */
	ArrayList<HashMap<String, String>> itemList = new ArrayList<HashMap<String, String>>();
	HomeHandler handler;
	ListView appsList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_home_activity);
		findViewById(R.id.btn_search).setOnClickListener(new HomeSearchClickListener(this));
		findViewById(R.id.btn_recent).setOnClickListener(new HomeRecentClickListener(this));
		findViewById(R.id.btn_block).setOnClickListener(new HomeBlockClickListener(this));
		findViewById(R.id.btn_contacts).setOnClickListener(new HomeContactsClickListener(this));
		findViewById(R.id.btn_isd).setOnClickListener(new HomeIsdClickListener(this));
		findViewById(R.id.btn_std).setOnClickListener(new HomeStdClickListener(this));
		findViewById(R.id.btn_settings).setOnClickListener(new HomeSettingsClickListener(this));

		// All seven interstitials must exist before loadInterstitialAds, which loads every field
		// in turn.
		searchAd = interstitial(new SearchCallAdListener(this));
		recentAd = interstitial(new RecentCallAdListener(this));
		blockAd = interstitial(new BlockAdListener(this));
		contactsAd = interstitial(new AllContactsAdListener(this));
		isdCodeAd = interstitial(new IsdCodeAdListener(this));
		stdCodeAd = interstitial(new StdCodeAdListener(this));
		settingsAd = interstitial(new SettingsAdListener(this));
		loadInterstitialAds();
		((AdView) findViewById(R.id.google_ad_banner)).loadAd(new AdRequest.Builder().build());

		appsList = (ListView) findViewById(R.id.apps_list);
		// The handler is created before the feed thread starts because the thread messages it when
		// it is done.
		handler = new HomeHandler(this);
		new AppsFeedThread(this, getString(R.string.apps_feed)).start();
	}

	private InterstitialAd interstitial(AdListener listener) {
		InterstitialAd ad = new InterstitialAd(this);
		// Every interstitial uses the same ad unit id; only the listener differs.
		ad.setAdUnitId(getString(R.string.google_full_id));
		ad.setAdListener(listener);
		return ad;
	}

	void loadInterstitialAds() {
		InterstitialAd[] ads = { searchAd, recentAd, blockAd, contactsAd, isdCodeAd, stdCodeAd, settingsAd };
		for (InterstitialAd ad : ads) {
			ad.loadAd(new AdRequest.Builder().build());
		}
	}

	/** Shows the promoted apps, one row each; a tap opens the app's link. */
	static void showApps(Foto_HomeActivity activity, ArrayList<HashMap<String, String>> apps) {
		// SimpleAdapter binds the icon path string to the ImageView as an image URI and the name
		// to the title view.
		activity.appsList.setAdapter(new SimpleAdapter(activity, apps, R.layout.ltd_front_listitem,
				new String[] { "icon", "name" }, new int[] { R.id.appicon, R.id.apptitle }));
		// The click listener reads activity.itemList by position, so the rows match only when apps
		// is that list.
		activity.appsList.setOnItemClickListener(new PromotedAppClickListener(activity));
	}
}
