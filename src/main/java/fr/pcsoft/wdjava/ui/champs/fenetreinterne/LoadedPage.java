/*
 * Page entry holding one line of the data file and, once the field has built it, the internal
 * window showing it. The ring buffer creates the entry and the field fills in its window.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

/** A page loaded from the data file: its record and the internal window showing it. */
final class LoadedPage implements PageItem {
   String enregistrement;
   private WDFenetreInterne fenetreInterne;

   LoadedPage(String enregistrement) {
      this.enregistrement = enregistrement;
   }

   @Override
   public WDFenetreInterne getFenetreInterne() {
      return this.fenetreInterne;
   }

   @Override
   public void setFenetreInterne(WDFenetreInterne fenetreInterne) {
      this.fenetreInterne = fenetreInterne;
   }

   @Override
   public void release() {
      this.enregistrement = null;
      this.fenetreInterne = null;
   }
}
