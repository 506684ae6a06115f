package out.treu.caller.names.location.name;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import out.treu.caller.names.location.name.adapters.CityPagerAdapter;

/**
 * Hosts a view pager filled by CityPagerAdapter.
 */
public class Foto_STDCodeActivity extends FragmentActivity {
	
	// Parent Activity setting view pager adapter
	 private StartAppAd startAppAd = new StartAppAd(this);
	@Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        setContentView(R.layout.foto_stdcodes);
        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
        // Pager setup errors are swallowed, which leaves the pager empty.
        try {
        	ViewPager pager = (ViewPager) findViewById(R.id.pager);	        
			PagerAdapter adapter = pagerAdapter();
			pager.setAdapter(adapter);        
        } catch (Exception e){
        }
    }
	
	/** The tabs of this screen: find by city and find by STD code. */
	PagerAdapter pagerAdapter() {
		return new CityPagerAdapter(getSupportFragmentManager());
	}

	//go  Back on back press
		  @Override
			public void onBackPressed() {
				super.onBackPressed();
				// The StartApp ad is loaded only when back is pressed, just before its own back
				// handling runs.
				startAppAd.loadAd();
				startAppAd.onBackPressed();
			}
}
