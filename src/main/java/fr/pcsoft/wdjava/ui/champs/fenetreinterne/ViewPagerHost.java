/*
 * Abstracts the pager operations an internal window field uses: adapter, page transformer, current
 * page with optional animation, preload count, swipe toggle and page-change listener.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public interface ViewPagerHost {

	void setAdapter(PagerAdapter pAdapter);

	void setPageTransformer(final ViewPager.PageTransformer pTransformer);

	int getCurrentItem();

	void setCurrentItem(int pPageNumber, boolean pbAnimation);

	void setOffscreenPageLimit(int pNbPagesPreload);

	void setSwipeEnabled(boolean pbEnable);

	boolean isSwipeEnabled();

	void setOnPageChangeListener(ViewPager.OnPageChangeListener pListener);

}
