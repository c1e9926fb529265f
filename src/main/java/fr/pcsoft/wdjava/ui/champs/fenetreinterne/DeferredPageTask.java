/*
 * Runnable that tells the adapter its data changed, so the pager asks again for pages that weren't
 * ready when first requested.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

/** Asks the pager again for the pages that were not ready. */
final class DeferredPageTask implements Runnable {
   private final InternalWindowPagerAdapter adapter;

   DeferredPageTask(InternalWindowPagerAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public void run() {
      this.adapter.notifyDataSetChanged();
   }
}
