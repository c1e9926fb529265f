/*
 * Robolectric tests that set up ExempleFenetreInterne and drive its field's pager directly: they
 * jump between pages with setCurrentItem, drag with synthetic touch events, and save and restore
 * state through a Parcel. They check which record each page shows, which page views stay attached,
 * the rotations each animation leaves, the errors file mode raises on page edits, and reloading
 * after the data file is rewritten. JUnit builds a new instance for each test, so each test starts
 * on page 0 of a fresh activity with three records.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.ExempleFenetreInterne.FI_Fiche;

@RunWith(RobolectricTestRunner.class)
public class WDChampFenetreInterneFichierTest {
   private final ExempleFenetreInterne exemple = Robolectric.buildActivity(ExempleFenetreInterne.class).setup().get();
   private final WDChampFenetreInterneFichier champ = exemple.champ;

   /**
    * Every page holds an FI_Fiche because the example gave the field that class, so this cast
    * holds for any page.
    */
   private static FI_Fiche fiche(PageItem page) {
      return (FI_Fiche)page.getFenetreInterne();
   }

   /** Drags the pager from right to left over most of its width. */
   private int glisser() {
      // x is the full width and y the vertical middle, so the touch starts at 90% of the width and
      // is released at 10%.
      float x = champ.pager.getWidth(), y = champ.pager.getHeight() / 2f;
      long t = SystemClock.uptimeMillis();
      champ.pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x * 0.9f, y, 0));
      // Eight moves 20 ms apart, each 10% of the width further left (0.8x, 0.7x, down to 0.1x at
      // 160 ms), then the release at 200 ms: a fast drag over 80% of the width.
      for (int i = 1; i <= 8; i++) {
         champ.pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x * (0.9f - i / 10f), y, 0));
      }
      champ.pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x * 0.1f, y, 0));
      // Returns the page the pager settled on, so the caller can compare it with the page the drag
      // started from.
      return champ.pager.getCurrentItem();
   }

   @Test
   public void J14_unePageParEnregistrementChargeeEtDechargee() {
      // Three lines in the file give three pages.
      assertEquals(3, champ.pager.getAdapter().getCount());
      assertEquals("Alice", fiche(champ.pageAffichee).FI_NOM.getString());
      View premiere = fiche(champ.pageAffichee).getVue();
      champ.pager.setCurrentItem(1, false);
      assertEquals("Bruno", fiche(champ.pageAffichee).FI_NOM.getString());
      // On page 1, its neighbours 0 and 2 are kept attached beside it, hence three children.
      assertEquals(3, champ.pager.getChildCount());
      champ.pager.setCurrentItem(2, false);
      assertEquals("Chloé", fiche(champ.pageAffichee).FI_NOM.getString());
      // On page 2, page 0 is two pages away, so its view is detached and only pages 1 and 2
      // remain.
      assertNull(premiere.getParent());
      assertEquals(2, champ.pager.getChildCount());
      champ.pager.setCurrentItem(1, false);
      assertEquals("Bruno", fiche(champ.pageAffichee).FI_NOM.getString());
      // Coming back to page 1 reattaches page 0, which again shows its own record.
      assertEquals("Alice", fiche(champ.adapter.getChild(0)).FI_NOM.getString());
      assertEquals("Chloé", fiche(champ.adapter.getChild(2)).FI_NOM.getString());
   }

   @Test
   public void J15_transitionsSelonLeSensEtBalayageCoupe() {
      View premiere = fiche(champ.pageAffichee).getVue();
      champ.pager.setCurrentItem(1, false);
      // Leaving page 0 forwards with the horizontal flip leaves its view at -90 degrees around Y;
      // the vertical flip leaves +90 around X, and 3D leaves 30 around Y.
      assertEquals(-90f, premiere.getRotationY(), 0.01f);
      champ.setAnimation(WDChampFenetreInterneExt.ANIMATION_FLIP, true);
      champ.pager.setCurrentItem(0, false);
      champ.pager.setCurrentItem(1, false);
      assertEquals(90f, premiere.getRotationX(), 0.01f);
      champ.setAnimation(WDChampFenetreInterneExt.ANIMATION_3D, false);
      champ.pager.setCurrentItem(0, false);
      champ.pager.setCurrentItem(1, false);
      assertEquals(30f, premiere.getRotationY(), 0.01f);

      // With swipe disabled, the 80% drag from page 1 leaves the pager on 1; with swipe enabled,
      // the same drag moves it to 2.
      champ.pager.setSwipeEnabled(false);
      assertEquals(1, glisser());
      champ.pager.setSwipeEnabled(true);
      assertEquals(2, glisser());
   }

   @Test
   public void J16_pageCouranteSauveeDansUnParcel() {
      champ.pager.setCurrentItem(2, false);
      // Marshalling through a real Parcel shows that the saved state survives being written and
      // read back, not only held in memory; the class loader lets readParcelable find the state's
      // class.
      Parcel parcel = Parcel.obtain();
      parcel.writeParcelable(champ.pager.onSaveInstanceState(), 0);
      parcel.setDataPosition(0);
      Parcelable etat = parcel.readParcelable(getClass().getClassLoader());

      // A second activity starts on page 0; restoring the saved state moves it to page 2 and loads
      // that page's record.
      WDChampFenetreInterneFichier autre = Robolectric.buildActivity(ExempleFenetreInterne.class).setup().get().champ;
      autre.pager.onRestoreInstanceState(etat);
      assertEquals(2, autre.pager.getCurrentItem());
      assertEquals("Chloé", fiche(autre.pageAffichee).FI_NOM.getString());
   }

   @Test
   public void J17_modeFichierRefuseLesChangementsDePages() {
      InternalWindowHost pages = champ.adapter;
      PageItem page = pages.getSelectedChild();
      assertThrows(WDException.class, () -> pages.insertChild(0, page));
      assertThrows(WDException.class, () -> pages.removeChild(page));
      assertThrows(WDException.class, () -> pages.moveChild(page, 1));
      // In file mode even the visibility query throws, not only the calls that change pages.
      assertThrows(WDException.class, () -> pages.isChildVisible(0));
      assertThrows(WDException.class, pages::refresh);
   }

   @Test
   public void J18_fenetreInterneChargeeDansLeChamp() {
      FI_Fiche fiche = fiche(champ.pageAffichee);
      assertEquals("Fiche", fiche.FI_TITRE.getString());
      assertEquals(View.VISIBLE, fiche.FI_NOM.getVue().getVisibility());
      assertEquals(View.GONE, fiche.FI_NOTE.getVue().getVisibility());
      // The parent window of a page's control is the page itself, not the activity.
      assertSame(fiche, fiche.FI_NOM.getFenetreMere());

      // The rewritten file has two records; after refreshCache rereads it, the count drops to 2,
      // the displayed page shows the new first record, and the old page's view is detached.
      exemple.ecrire("Zoé\nYves\n");
      ((InternalWindowPagerAdapter)champ.adapter).refreshCache();
      assertEquals(2, champ.pager.getAdapter().getCount());
      assertEquals("Zoé", fiche(champ.pageAffichee).FI_NOM.getString());
      assertNull(fiche.getVue().getParent());
   }
}
