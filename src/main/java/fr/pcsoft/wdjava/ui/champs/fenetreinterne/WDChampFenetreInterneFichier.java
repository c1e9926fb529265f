/*
 * Builds its adapter from the data file with the first page loaded. The page listener is set
 * before the adapter, so the data-change observer that setAdapter registers finds a listener.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

/** A field in file mode: a page per record of its data file, a text file of one record a line. */
public class WDChampFenetreInterneFichier extends WDChampFenetreInterneExt {
   public WDChampFenetreInterneFichier(Context context, Class<? extends WDFenetreInterne> fenetreInterne, String fichier) {
      super(context, fenetreInterne);
      final InternalWindowPagerAdapter pages = new InternalWindowPagerAdapter(this, null);
      this.adapter = pages;
      pages.loadPage(fichier, "", true);
      this.pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
         @Override
         public void onPageSelected(int position) {
            // The page slots are realigned to the new position before the selected child is read.
            pages.getCache().align();
            onPageAffichee(pages.getSelectedChild(), true);
         }
      });
      this.pager.setAdapter(pages);
   }
}
