/*
 * Builds a team paging screen in onCreate and closes it from the menu. It takes the same steps as
 * the other phone detail screens: layout, pager lookup, adapter, then the start page from the
 * launching intent.
 */
package nl.galvafen.Formule12015Cal.phone;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;

import nl.galvafen.Formule12015Cal.TeamViewPagerAdapter;
import nl.galvafen.Formule12015calendar.R;

/**
 * Phone activity that pages through the teams, starting at the position
 * passed in the "value" extra.
 */
public class TeamDetailActivity extends SherlockFragmentActivity  {
	TeamViewPagerAdapter mViewPageAdapter;
	ViewPager mViewPager;
	
	@Override
	protected void onDestroy(){ 
		super.onDestroy();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// ActionBarSherlock
		super.onCreate(savedInstanceState);
		getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_USE_LOGO
					| ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_HOME_AS_UP);
		setContentView(R.layout.phone_detail_pageview);
		
		mViewPager = (ViewPager) findViewById(R.id.phonepager);
		
		int position = 0;
		// Without extras the pager opens at page 0, as it also does when the "value" key is
		// absent.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			position = extras.getInt("value");
		}
		
		mViewPageAdapter = new TeamViewPagerAdapter(this,false);
		mViewPager.setAdapter(mViewPageAdapter);
		mViewPager.setCurrentItem(position);
		
    }

	
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
        // Only a title match with the app name closes the screen, and every item is still passed
        // to the superclass afterwards.
        if (TextUtils.equals(item.getTitle(), getString(R.string.app_name))) {
        	finish();
        }
    	return super.onOptionsItemSelected(item);
	}

}
