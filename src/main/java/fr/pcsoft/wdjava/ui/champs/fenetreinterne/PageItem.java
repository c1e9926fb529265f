/*
 * Link between a pager page and its internal window, which release drops.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

/** A page of the field, as its pager holds it. */
interface PageItem {
   WDFenetreInterne getFenetreInterne();

   void setFenetreInterne(WDFenetreInterne fenetreInterne);

   void release();
}
