/*
 * Gives pager pages a card-flip effect by rotating them 90 degrees per unit of offset. Vertical
 * swiping rotates around the X axis, and horizontal swiping rotates around the Y axis.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class FlipPageTransformer implements ViewPager.PageTransformer {
   final WDChampFenetreInterneExt champ;

   @Override
   public void transformPage(View view, float position) {
      // Pages more than one slot away from the center are left as they are.
      if (position >= -1.0F && position <= 1.0F) {
         if (this.champ.isBalayageVertical()) {
            // The pivot sits on the edge nearest the center page. For example, position 0.5 pivots
            // on the top edge and rotates by -45 degrees around X.
            view.setPivotY(position > 0.0F ? 0.0F : view.getHeight());
            view.setPivotX(0.5F * view.getWidth());
            view.setRotationX(-90.0F * position);
         } else {
            // For example, position -0.5 pivots on the right edge and rotates by -45 degrees
            // around Y.
            view.setPivotX(position < 0.0F ? view.getWidth() : 0.0F);
            view.setPivotY(0.5F * view.getHeight());
            view.setRotationY(90.0F * position);
         }
      }

   }

   public FlipPageTransformer(WDChampFenetreInterneExt champ) {
      this.champ = champ;
   }
}
