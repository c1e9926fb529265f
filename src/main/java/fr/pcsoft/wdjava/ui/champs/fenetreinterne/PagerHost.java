/*
 * ViewPager that remembers its page-change listener, so a change in the adapter's data can
 * re-select the current page. All touch handling is gated on one flag. Its saved state replaces
 * the pager's own and keeps only the current item.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.os.Parcelable;
import android.view.MotionEvent;

import androidx.customview.view.AbsSavedState;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/** The field's pager: swiping can be turned off; its saved state keeps its current page. */
public class PagerHost extends ViewPager implements ViewPagerHost {
   private boolean swipeEnabled = true;
   private OnPageChangeListener listener;

   public PagerHost(Context context) {
      super(context);
   }

   @Override
   public void setAdapter(PagerAdapter adapter) {
      super.setAdapter(adapter);
      // An observer is registered on every adapter passed in and is given this pager.
      adapter.registerDataSetObserver(new DataSetChangeObserver(this, null));
   }

   /** The pages changed: the listener shows the current one again. */
   void dataSetChanged() {
      // Needs setOnPageChangeListener to have run first; the file field sets its listener before
      // its adapter.
      this.listener.onPageSelected(this.getCurrentItem());
   }

   @Override
   public void setOnPageChangeListener(OnPageChangeListener listener) {
      super.setOnPageChangeListener(listener);
      this.listener = listener;
   }

   @Override
   public void setPageTransformer(PageTransformer transformer) {
      this.setPageTransformer(false, transformer);
   }

   @Override
   public void setSwipeEnabled(boolean enable) {
      this.swipeEnabled = enable;
   }

   @Override
   public boolean isSwipeEnabled() {
      return this.swipeEnabled;
   }

   @Override
   public boolean onInterceptTouchEvent(MotionEvent event) {
      // Short-circuits: with swiping off, super is never called, so the pager never starts a drag
      // and touches go to the page's controls.
      return this.swipeEnabled && super.onInterceptTouchEvent(event);
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      return this.swipeEnabled && super.onTouchEvent(event);
   }

   @Override
   public Parcelable onSaveInstanceState() {
      // Only the view's base state is kept; the pager's own saved state is not written, and
      // currentItem is saved in its place.
      PageSavedState state = new PageSavedState(((AbsSavedState)super.onSaveInstanceState()).getSuperState());
      state.currentItem = this.getCurrentItem();
      return state;
   }

   @Override
   public void onRestoreInstanceState(Parcelable state) {
      PageSavedState saved = (PageSavedState)state;
      super.onRestoreInstanceState(saved.getSuperState());
      // false jumps straight to the page without a scrolling animation.
      this.setCurrentItem(saved.currentItem, false);
   }
}
