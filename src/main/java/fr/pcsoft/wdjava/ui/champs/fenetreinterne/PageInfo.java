/*
 * Plain record of a pager page's object, position, offset, width factor and scrolling flag.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

class PageInfo {
   float offset;
   Object page;
   int position;
   boolean scrolling;
   float widthFactor;
}
