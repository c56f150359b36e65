/*
 * Shared base for the driver paging screens. A subclass stores its array in drivers and then calls
 * onCreate, which builds the pager over that array and opens the page given by the "value" extra.
 * The menu item titled with the app name closes the screen.
 */
package nl.galvafen.Formule12015Cal.phone;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;

import nl.galvafen.Formule12015Cal.DriverViewPagerAdapter;
import nl.galvafen.Formule12015Cal.data.Driver;
import nl.galvafen.Formule12015calendar.R;

/**
 * Phone activity that pages through a set of drivers, starting at the
 * position passed in the "value" extra. Subclasses fill in {@code drivers}
 * before calling {@link #onCreate(Bundle)}.
 */
public class DriverDetailActivity extends SherlockFragmentActivity  {
	DriverViewPagerAdapter mViewPageAdapter;
	ViewPager mViewPager;
	/**
	 * Stays null unless a subclass assigns it before onCreate runs, because onCreate builds the
	 * adapter from it.
	 */
	Driver[] drivers = null;
	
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
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			position = extras.getInt("value");
		}
		
		// The adapter is created only when drivers was set; otherwise mViewPageAdapter keeps its
		// null default and that null is what the pager receives.
		if(drivers != null)
			mViewPageAdapter = new DriverViewPagerAdapter(this,false,drivers);
		mViewPager.setAdapter(mViewPageAdapter);
		mViewPager.setCurrentItem(position);
		
    }

	
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
        if (TextUtils.equals(item.getTitle(), getString(R.string.app_name))) {
        	finish();
        }
    	return super.onOptionsItemSelected(item);
	}

}
