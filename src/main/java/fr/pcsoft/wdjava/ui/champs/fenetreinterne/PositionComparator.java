/*
 * Sorts page info by ascending position, so lower positions come first.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import java.util.Comparator;

final class PositionComparator implements Comparator<PageInfo> {

	@Override
	public int compare(PageInfo lhs, PageInfo rhs)  {
		return lhs.position - rhs.position;
	}
}
