/*
 * Forwards both change and invalidation notifications to PagerHost.dataSetChanged, so the host
 * reacts to either event in the same way.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.database.DataSetObserver;

class DataSetChangeObserver extends DataSetObserver {
   final PagerHost host;

   @Override
   public void onChanged() {
      this.host.dataSetChanged();
   }

   private DataSetChangeObserver(PagerHost host) {
      this.host = host;
   }

   @Override
   public void onInvalidated() {
      this.host.dataSetChanged();
   }

   /**
    * Delegates to the private constructor, which keeps only the host.
    */
   DataSetChangeObserver(PagerHost host, PositionComparator comparator) {
      this(host);
   }
}
