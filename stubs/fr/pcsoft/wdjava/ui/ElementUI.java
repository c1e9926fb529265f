// Stand-in for the runtime fr.pcsoft.wdjava: an element of the interface, window or control.
package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class ElementUI extends WDObjet
{
}
