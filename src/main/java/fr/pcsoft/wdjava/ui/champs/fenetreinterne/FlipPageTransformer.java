package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class FlipPageTransformer implements ViewPager.PageTransformer {
   final WDChampFenetreInterneExt ext;

   @Override
   public void transformPage(View view, float position) {
      if (position >= -1.0F && position <= 1.0F) {
         if (this.ext.isBalayageVertical()) {
            float value;
            if (position > 0.0F) {
               value = 0.0F;
            } else {
               value = (float)view.getHeight();
            }

            view.setPivotY(value);
            value = (float)view.getWidth();
            view.setPivotX(0.5F * value);
            value = -90.0F * position;
            view.setRotationX(value);
         } else {
            float value;
            if (position < 0.0F) {
               value = (float)view.getWidth();
            } else {
               value = 0.0F;
            }

            view.setPivotX(value);
            value = 0.5F * (float)view.getHeight();
            view.setPivotY(value);
            value = 90.0F * position;
            view.setRotationY(value);
         }
      }

   }

   public FlipPageTransformer(WDChampFenetreInterneExt ext) {
      this.ext = ext;
   }
}
