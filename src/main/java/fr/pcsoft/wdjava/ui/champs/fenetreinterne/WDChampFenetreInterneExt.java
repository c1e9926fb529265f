/*
 * Builds one internal window per page by reflection from its window class and adds each window's
 * view to a shared pager. The page cache behind the adapter set by a subclass calls
 * chargerFenetreInterne for each new page. dechargerFenetreInterne takes a window's view off the
 * pager again. onPageAffichee records the page now shown.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.Champ;

/** An internal-window field: its pages, each an internal window, in a pager. */
public class WDChampFenetreInterneExt implements PlanOwner, ChampContext {
   public static final int ANIMATION_FLIP = 1;
   public static final int ANIMATION_3D = 2;
   final PagerHost pager;
   InternalWindowHost adapter;
   PageItem pageAffichee;
   /**
    * Plan 1 until changed; every new window's controls are updated to it.
    */
   int plan = 1;
   private final Class<? extends WDFenetreInterne> fenetreInterne;
   private boolean balayageVertical;

   WDChampFenetreInterneExt(Context context, Class<? extends WDFenetreInterne> fenetreInterne) {
      this.pager = new PagerHost(context);
      // One page is kept off screen on each side, matching the three pages the ring buffer holds
      // at most.
      this.pager.setOffscreenPageLimit(1);
      this.fenetreInterne = fenetreInterne;
   }

   public View getVue() {
      return this.pager;
   }

   public boolean isBalayageVertical() {
      return this.balayageVertical;
   }

   /** The transition between pages (ANIMATION_FLIP or ANIMATION_3D), horizontal or vertical. */
   public void setAnimation(int animation, boolean vertical) {
      this.balayageVertical = vertical;
      // Any value but ANIMATION_FLIP, whether ANIMATION_3D or anything else, gives
      // InternalWindowPageTransformer.
      this.pager.setPageTransformer(animation == ANIMATION_FLIP ? new FlipPageTransformer(this) : new InternalWindowPageTransformer(this));
   }

   @Override
   public int getPlan() {
      return this.plan;
   }

   /** Loads the page's internal window into the pager. */
   void chargerFenetreInterne(LoadedPage page) {
      WDFenetreInterne fenetre;
      try {
         // The window class needs a public no-argument constructor; any reflection failure becomes
         // a WDException.
         fenetre = this.fenetreInterne.getConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
         throw new WDException(e.toString());
      }
      this.pager.addView(fenetre.creerVue(this.pager.getContext()));
      for (Champ champ : fenetre.champs) {
         champ.accessor = new FenetreInterneAccessor(fenetre);
      }
      fenetre.parcourir(new GlobalDeclarationListener(this));
      fenetre.parcourir(new PlanUpdateVisitor(this, this.getPlan()));
      // The record is set before init so that init can already read getEnregistrement.
      fenetre.enregistrement = page.enregistrement;
      fenetre.init();
      page.setFenetreInterne(fenetre);
   }

   void dechargerFenetreInterne(WDFenetreInterne fenetre) {
      this.pager.removeView(fenetre.getVue());
   }

   /** The page now shown; selection: reached by moving to it. */
   void onPageAffichee(PageItem page, boolean selection) {
      this.pageAffichee = page;
   }
}
